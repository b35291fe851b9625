/*
 * A sink type of which the first commit uses only the name (ExtendedSink extends it).
 */
package unnamed;

public interface Sink {
}
