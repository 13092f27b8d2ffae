package support;

/**
 * The string-decoding hooks of the string-hiding code. The classes call prepare, initialize,
 * load, ... with a key when they start; the original runtime decoded their hidden strings there.
 * Here the hooks decode nothing, so the text stays unreadable. Some callers also use an instance
 * as the cursor of their own decoding loop, and decode(...) to unpack the encoded characters,
 * which come back as they were.
 */
public class StringDecoder extends o.ReflectionCache {
    public int index;
    public int position;
    public int offset;

    public static void prepare(long key) {
    }

    public static void initialize(long key) {
    }

    public static void decode(long key) {
    }

    public static void load(long key) {
    }

    public static void init(long key) {
    }

    public static void register(long key) {
    }

    public static void seed(long key) {
    }

    public static void ensureLoaded(long key) {
    }

    public static void a(long key) {
    }

    public static char[] decode(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] decodeChars(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
