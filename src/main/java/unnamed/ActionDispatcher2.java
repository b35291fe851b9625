/*
 * Where a WorkerThread hands its results. The first commit uses only the type here.
 */
package unnamed;

public interface ActionDispatcher2 {
}
