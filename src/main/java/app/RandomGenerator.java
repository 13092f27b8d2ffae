/*
 * Seeds and advances a four-slot state array. createState packs two ints into slot 0 and derives
 * slots 1 to 3 from their predecessors. updateState performs one multiply-with-carry step, writing
 * into both the state array and a parallel carry array.
 */
package app;

public class RandomGenerator {
    static long[] createState(int high, int low) {
        long[] state = new long[4];
        // low is masked to 32 unsigned bits so that a negative low cannot fill the high half; high
        // 1 with low -1 gives 0x00000001FFFFFFFF.
        state[0] = (low & 0xffffffffL) | (((long) high) << 32);
        for (int index = 1; index < 4; index++) {
            state[index] = nextSeedValue(state[index - 1], index);
        }
        return state;
    }

    private static long nextSeedValue(long previous, int index) {
        return mixValue(previous, 1812433253L, 30, index);
    }

    static void updateState(long[] state, long[] carry, int step) {
        // Step s reads slot s % 4 and carry (s + 2) % 4 and writes slot (s + 3) % 4; step 0 reads
        // slot 0 and carry 2 and writes slot 3.
        long sum = (state[step % 4] * 2147483085L) + carry[(step + 2) % 4];
        long next = sum % 2147483647L;
        int target = (step + 3) % 4;
        carry[target] = sum / 2147483647L;
        state[target] = next;
    }

    private static long mixValue(long value, long multiplier, int shift, int offset) {
        // The shift is arithmetic, and the multiplication wraps on long overflow.
        long mixed = multiplier * (value ^ (value >> shift)) + offset;
        return mixed;
    }
}
