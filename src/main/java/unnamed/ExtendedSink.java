/*
 * Subtype of Sink that declares no members of its own.
 */
package unnamed;

public interface ExtendedSink extends Sink {}
