/*
 * A Resource whose size is given as an int and whose content is read through openStream, which may
 * fail with IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource extends Resource, ResourceHandle {
    int getSize();

    InputStream openStream() throws IOException;
}
