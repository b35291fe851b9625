/*
 * Builds an Element from a ScanRequest through a single create method.
 */
package unnamed;

public interface ElementFactory {

    Element create(ScanRequest request);
}
