package o;

/**
 * Utility class to pack/unpack colors.
 */
public final class ColorChannels {
    /**
    Returns the green component of a packed RGB color.
   */
    public static final int green(int color) {
        return greenOf(color);
    }

    /**
    Returns the red component of a packed RGB color.
   */
    public static final int red(int color) {
        return redOf(color);
    }

    /**
    Returns a color where each component is packed into an int.
   */
    public static final int pack(int red, int green, int blue) {
        return packRgb(red, green, blue);
    }

    /**
    Returns the blue component of a packed RGB color.
   */
    public static final int blue(int color) {
        return blueOf(color);
    }

    private static final int greenOf(int color) {
        return color >> 8 & 255;
    }

    private static final int blueOf(int color) {
        return color >> 16 & 255;
    }

    private static final int redOf(int color) {
        return color & 255;
    }

    /**
     * Red sits in bits 0–7, green in 8–15 and blue in 16–23, so pack(1, 2, 3) gives 0x030201 =
     * 197121. Inputs are not masked, so a channel above 255 overlaps the next one.
     */
    private static final int packRgb(int red, int green, int blue) {
        return red | (green << 8) | (blue << 16);
    }
}
