/*
 * Names two content encodings through values(): Identity, a single shared instance behind a
 * private constructor, and Gzip, which callers may create freely.
 */
package o;

public interface ContentEncoding extends SimpleType, TypeBase {

    public static final class Identity implements ContentEncoding {
        public static final ContentEncoding INSTANCE = new Identity();

        private Identity() {
        }

        @Override
        public String values() {
            return "identity";
        }
    }

    public static final class Gzip implements ContentEncoding {
        @Override
        public String values() {
            return "gzip";
        }
    }
}
