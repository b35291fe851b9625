/*
 * Marker interface that extends Stoppable without adding any members.
 */
package unnamed;

public interface Stateful extends Stoppable
{
}
