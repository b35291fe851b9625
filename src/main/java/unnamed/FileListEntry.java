/*
 * One file of a LAN file manager listing as JSON, {"n":name,"s":size,"u":link}: the name of a
 * file in the listed directory, its size and its download link (FileServer.downloadLink with the
 * car's address, when known, and the listed directory). Moved verbatim out of StateFunction case 5.
 */
package unnamed;

import java.io.File;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class FileListEntry implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /** The server, the car's address (InterfaceInfo, or null), the listed directory relative to the root, and that directory. */
    public FileListEntry(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
                FileServer fileServer = (FileServer) this.first;
                InterfaceInfo ip = (InterfaceInfo) this.second;
                String nonceTail = (String) this.third;
                File fileDir = (File) this.fourth;
                String name = (String) obj;
                Object sizeResult;
                try {
                    // Any exception while reading the size yields 0 rather than failing the whole
                    // listing.
                    sizeResult = Long.valueOf(new File(fileDir, name).length());
                } catch (Throwable th) {
                    sizeResult = ResultKt.createFailure(th);
                }
                long jLongValue3 = ((Number) (sizeResult instanceof kotlin.Result.Failure ? Long.valueOf(0L) : sizeResult)).longValue();
                String strQuoteJson = FileServer.quoteJson(name);
                // A missing address object passes null through to downloadLink.
                String base = fileServer.downloadLink(ip != null ? ip.address : null, nonceTail, name);
                String quotedBase = FileServer.quoteJson(base);
                // Produces one entry shaped {"n":name,"s":size,"u":link}, where the name and link
                // go through quoteJson and the size is a plain number.
                return new StringBuilder("{\"n\":").append(strQuoteJson).append(",\"s\":").append(jLongValue3).append(",\"u\":").append(quotedBase).append("}").toString();
    }
}
