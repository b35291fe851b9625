/*
 * Abstract base that adds no members to ContextElement.
 */
package unnamed;

public abstract class BaseSubscription implements ContextElement {}
