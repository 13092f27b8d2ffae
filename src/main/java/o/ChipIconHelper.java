/*
 * Builds an IconStyle by passing style.withValue the value that inference.relativeTo(other, false)
 * yields. apply only forwards to the private helper.
 */
package o;

public final class ChipIconHelper {
    public static final IconStyle apply(BuilderInference inference, BuilderInference other, IconStyle style) {
        return applyIconSize(inference, other, style);
    }

    private static final IconStyle applyIconSize(BuilderInference inference, BuilderInference other, IconStyle style) {
        return style.withValue(inference.relativeTo(other, false).value());
    }
}
