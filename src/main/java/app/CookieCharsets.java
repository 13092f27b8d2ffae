/*
 * Exposes six standard charsets as constants, looked up by name with Charset.forName when the
 * class is initialized.
 */
package app;

import java.nio.charset.Charset;

public final class CookieCharsets {
    public static final Charset ASCII = Charset.forName("US-ASCII");
    public static final Charset LATIN1 = Charset.forName("ISO-8859-1");
    public static final Charset UTF16;
    public static final Charset UTF16BE;
    public static final Charset UTF16LE;
    public static final Charset UTF8;

    static {
        // Every Java platform is required to support these charset names, so forName does not fail
        // for them here.
        UTF8 = Charset.forName("UTF-8");
        UTF16BE = Charset.forName("UTF-16BE");
        UTF16LE = Charset.forName("UTF-16LE");
        UTF16 = Charset.forName("UTF-16");
    }
}
