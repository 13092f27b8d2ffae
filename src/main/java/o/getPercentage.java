/*
 * Declares a decoder over byte arrays that takes an optional timing value and a consumer for
 * decoded results, plus a Lookup that creates decoders from an input.
 */
package o;

public interface getPercentage {
    void flush();

    onRotateEnd decode(byte[] data, int offset, int length);

    void decodeInto(byte[] data, Timing timing, setOnScreenCardsToRead<getCompressionMethod> consumer);

    /**
     * Unlike decodeInto, takes an explicit offset and length into the array.
     */
    void decodeRange(byte[] data, int offset, int length, Timing timing, setOnScreenCardsToRead<getCompressionMethod> consumer);

    public static class Timing {
        /**
         * Shared instance whose flag is false; callers should read flag before trusting value.
         */
        static final Timing ABSENT = new Timing(-9223372036854775807L, false);
        public final boolean flag;
        public final long value;

        private Timing(long value, boolean flag) {
            this.value = value;
            this.flag = flag;
        }

        public static Timing of(long value) {
            return new Timing(value, true);
        }

        public static Timing absent() {
            return ABSENT;
        }
    }

    public interface Lookup {
        getPercentage create(skipCommasAndWhitespace input);

        int readIndex(skipCommasAndWhitespace input);

        boolean isReady(skipCommasAndWhitespace input);
    }
}
