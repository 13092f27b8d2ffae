/*
 * Holds one public static, non-final int, is_tablet, in nested Bools.
 */
package app;

public final class Source {
    public static final class Bools {
        public static int is_tablet = 2131034121;
    }
}
