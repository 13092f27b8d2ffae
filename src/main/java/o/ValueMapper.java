package o;

public final class ValueMapper {
    /**
     * Kinds 1 and 65534 delegate the value; other kinds besides 3 return 0.
     */
    public static int mapValue(int kind, int value) {
        if (kind != 1) {
            if (kind == 3) {
                // Kind 3 only maps a value of 32; anything else yields 0.
                return value == 32 ? 4 : 0;
            } else if (kind != 65534) {
                return 0;
            }
        }
        return MediaBrowserCompatMediaBrowserImplBase3.BuiltInFictitiousFunctionClassFactory(value);
    }
}
