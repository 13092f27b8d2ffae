package o;

public final class BrazeFirebaseMessagingService {

    public static int[] values() {
        // Builds a new array on each call, so callers may modify it.
        return new int[]{1, 2, 3, 4, 5, 6, 7};
    }
}
