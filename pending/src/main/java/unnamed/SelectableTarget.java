/*
 * Combines Flow and ContextHolder into one type without adding members.
 */
package unnamed;

public interface SelectableTarget extends Flow, ContextHolder
{
}
