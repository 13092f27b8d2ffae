package o;

final class ReceiptId {
    // Returns the 1-based constant for a zero-based ordinal, or 1 if none matches.
    static int fromOrdinal(int ordinal) {
        int[] types = new int[]{1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int type = types[index];
            if (type == 0) {
                throw null;
            } else if (type - 1 == ordinal) {
                return type;
            }
        }
        // Example: ordinal 2 returns 3, while ordinal 5 or -1 falls through to 1.
        return 1;
    }
}
