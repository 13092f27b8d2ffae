/*
 * Holds shared selection-handle constants, all set once in the static initializer: a width and a
 * height that are both 25 converted by Dimensions.dp, and a property key named
 * SelectionHandleInfo.
 */
package o;

public final class SelectionHandles {
    private static final float handleHeight;
    private static final float handleWidth;
    private static final PropertyKey<ConstrainedExecutorServiceWorker> handleInfoKey;

    public static final float getHandleHeight() {
        return handleHeight;
    }

    public static final float getHandleWidth() {
        return handleWidth;
    }

    static {
        float size = 25;
        handleWidth = Dimensions.dp(size);
        handleHeight = Dimensions.dp(size);
        handleInfoKey = new PropertyKey<>("SelectionHandleInfo", null, 2, null);
    }

    /**
     * Unpacks x and y from the packed long and repacks them with y reduced by 1.0, leaving x
     * unchanged.
     */
    public static final long handleCenter(long j) {
        return Offsets.of(PackedOffsets.getX(j), PackedOffsets.getY(j) - 1.0f);
    }

    public static final PropertyKey<ConstrainedExecutorServiceWorker> getHandleInfoKey() {
        return handleInfoKey;
    }
}
