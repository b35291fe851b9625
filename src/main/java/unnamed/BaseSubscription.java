/*
 * Abstract base that adds no members to ContextElement.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class BaseSubscription implements CoroutineContext.Element {}
