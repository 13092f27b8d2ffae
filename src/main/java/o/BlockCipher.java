package o;

public class BlockCipher
{

    /**
     * Do block cipher transformation (encryption or decryption) of block
     * 
     * @param left
     *            left part of data block to encrypt/decrypt
     * @param right
     *            right part of data block to encrypt/decrypt
     * @param isEncrypt
     *            true to encrypt, false to decrypt
     * @param rounds
     *            number of block cipher rounds
     * @param keys
     *            array of keys
     * @param sbox
     *            four substitution tables used by the round function
     * @param result
     *            array to store cipher result (transformed
     *            <code>left, right</code>)
     */
    public static void process(int left, int right, boolean isEncrypt, int rounds, int[] keys, int[][] sbox, int[] result)
    {
        // For decryption the caller's key array is reversed in place and only restored at the end,
        // so an exception in between leaves it reversed.
        if (!isEncrypt) {
            reverse(keys);
        }

        // keys must hold at least rounds entries, and its last two entries are used again after
        // the loop.
        for (int r = 0; r < rounds; r++)
        {
            int temp = left ^ keys[r];
            left = right ^ feistel(temp, sbox);
            right = temp;
        }

        int k;

        k = keys[keys.length - 2];
        left = left ^ k;

        k = keys[keys.length - 1];
        right = right ^ k;

        // the halves are stored in swapped order

        if (!isEncrypt) {
            reverse(keys);
        }

        result[0] = right;
        result[1] = left;
    }

    // This methods reverses the order of the elements of the array.
    private static void reverse(int[] arr)
    {
        for (int i = 0; i < arr.length / 2; i++)
        {
            int temp = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = temp;
        }
    }

    /**
     * Each input byte, high to low, indexes one of four tables of at least 256 entries. Results
     * combine by add, xor, add, and int overflow wraps.
     */
    private static int feistel(int input, int[][] one)
    {
        int result = one[0][(input >>> 24) & 0xFF] + one[1][(input >>> 16) & 0xFF];
        result ^= one[2][(input >>> 8) & 0xFF];
        result += one[3][(input) & 0xFF];
        return result;
    }
}
