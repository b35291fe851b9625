/*
 * Looks up common charsets once, at class load, through Charset.forName. Every name used is one
 * the Java platform must support, so these lookups do not throw.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset utf8;
    public static final Charset utf16Be;
    public static final Charset utf16Le;
    public static final Charset usAscii;
    public static final Charset iso88591;

    static {
        Charset charset = Charset.forName("UTF-8");
        utf8 = charset;
        Charset charset2 = Charset.forName("UTF-16");
        Charset charset3 = Charset.forName("UTF-16BE");
        utf16Be = charset3;
        Charset charset4 = Charset.forName("UTF-16LE");
        utf16Le = charset4;
        Charset charset5 = Charset.forName("US-ASCII");
        usAscii = charset5;
        Charset charset6 = Charset.forName("ISO-8859-1");
        iso88591 = charset6;
    }
}
