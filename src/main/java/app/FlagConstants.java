/*
 * Holds one int mask with only bit 26 set.
 */
package app;

public final class FlagConstants
{
    public static final int FLAG_MASK;
    
    static {
        FLAG_MASK = 1 << 26;
    }
}
