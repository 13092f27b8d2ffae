package o;

@Deprecated
interface f4$a extends f$b {

    /**
     * Returns the byte position where the media data ends, or -1 if it is not known.
     */
    long cancelAll();

    /**
     * Returns the time in microseconds for the given byte position.
     */
    long valueOf(long position);

    /**
     * A seeker without known data end that maps every position to time 0.
     */
    class valueOf extends f$b.INotificationSideChannel implements f4$a {

        public valueOf() {
            super(-9223372036854775807L);
        }

        @Override
        public long cancelAll() {
            // Returning -1 tells callers the end of the data is unknown, as the interface
            // requires.
            return -1L;
        }

        @Override
        public long valueOf(long position) {
            return 0;
        }

    }

}
