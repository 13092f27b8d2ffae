/*
 * Exposes a DEFAULT constant of zero; the package-private constructor ignores its argument.
 */
package o;

public class setParseInfoTreeBuilder {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    setParseInfoTreeBuilder(isMenuVisible readerinputhelper) {
    }
}
