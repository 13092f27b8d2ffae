/*
 * Stateless hashing utility with a single static method.
 */
package app;

public final class Fnv1a {

    /**
     * 64-bit FNV-1a hash of the characters; 0 for null.
     */
    public static long hash(CharSequence charsequence)
    {
        if(charsequence == null)
        {
            return 0L;
        }
        int j = charsequence.length();
        long l = 0xcbf29ce484222325L;
        for(int i = 0; i < j; i++)
        {
            // Each char is XORed in whole as a 16-bit value rather than split into bytes, so
            // non-ASCII text hashes differently than byte-wise FNV-1a over UTF-8. The multiply
            // wraps modulo 2^64.
            l ^= charsequence.charAt(i);
            l *= 0x100000001b3L;
        }

        return l;
    }
}
