/*
 * Builds an Element from a ScanRequest through a single create method.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public interface ElementFactory {

    Element create(AnnotatedString request);
}
