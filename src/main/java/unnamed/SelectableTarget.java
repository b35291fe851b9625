/*
 * Combines Flow and ContextHolder into one type without adding members.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface SelectableTarget extends Flow, FlowCollector
{
}
