package o;

public class CharPermuter {

    public int startIndex;

    public int endIndex;

    // Chars whose seed bit equals the given bit go to the first four slots, the rest from slot 4 on.
    public static char[] shuffle(long seed, char[] data, int shuffles) {

        char[] shuffled = new char[data.length];

        int newStartIndex = 0;
        int newEndIndex = 4;

        for (int i=0;i<data.length;i++) {
            // Long shifts use only the low six bits, so char 64 tests seed bit 0 again.
            if (((seed >>> i) & 1) == shuffles && newStartIndex < 4) {
                shuffled[newStartIndex++] = data[i];
            } else if (newEndIndex < data.length) {
                shuffled[newEndIndex++] = data[i];
            } else {
                // Reached once the slots from 4 upward are full, so leftovers fill the front past
                // four.
                shuffled[newStartIndex++] = data[i];
            }
        }

        return shuffled;
    }
}
