package common;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class IntDecoderState {
    public int index;
    public int left;
    public int right;

    public static void reverseKeySchedule(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
