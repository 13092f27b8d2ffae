package o;

public final class setHasMore {
    // -1 marks an unset value and is passed through unchanged.
    public static int divideByThousand(int value) {
        if (value == -1) {
            return -1;
        }
        // Integer division truncates toward zero: 1999 gives 1 and -1500 gives -1.
        return value / 1000;
    }
}
