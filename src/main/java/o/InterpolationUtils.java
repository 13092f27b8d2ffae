/*
 * Static helpers that pair and interpolate size and animation values.
 */
package o;

public final class InterpolationUtils {
    public static final MergedResult merge(SizeValue sizeValue, AnimatedValue animatedValue) {
        return new MergedResult(sizeValue, animatedValue);
    }

    public static final AnimatedValue lerpAnimated(AnimatedValue start, AnimatedValue end, float f) {
        // If both enabled flags match, start is returned unchanged whatever the sizes are. For
        // example, sizes 4 and 8 at f 0.5 still give 4.
        if (start.isEnabled() == end.isEnabled()) {
            return start;
        }
        // Only when the flags differ are the size and the flag each interpolated by
        // LabelUtils.interpolate.
        int value = LabelUtils.interpolate(EmojiSupportMatch.of(start.getSize()), EmojiSupportMatch.of(end.getSize()), f).getValue();
        boolean enabled = LabelUtils.interpolate(Boolean.valueOf(start.isEnabled()), Boolean.valueOf(end.isEnabled()), f).booleanValue();
        return new AnimatedValue(value, enabled, null);
    }

    /**
     * Always yields start, whatever end and f are.
     */
    public static final SizeValue lerpSize(SizeValue start, SizeValue end, float f) {
        return start;
    }
}
