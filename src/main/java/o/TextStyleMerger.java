/*
 * Static helpers for text styles: interpolating between two styles, resolving a style against a
 * layout direction, mapping start and end direction flags to concrete left-to-right or
 * right-to-left values, and building a merged result from an optional source and event set.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

public final class TextStyleMerger {
    public static final MergedResult createMerged(final StyleSource styleSource, final StyleEvents events) {
        return mergeOrNull(styleSource, events);
    }

    /**
     * Labels and the value collection are interpolated separately, each by its own helper, with
     * the same fraction n.
     */
    public static final TextStyle lerp(final TextStyle start, final TextStyle stop, final float n) {
        return new TextStyle(LabelUtils.lerp(start.localizedLabels(), stop.localizedLabels(), n), ValueInterpolator.lerp(start.collection(), stop.collection(), n));
    }

    public static final TextStyle fromStyle(final TextStyle style, final LayoutDirection direction) {
        return new TextStyle(LabelUtils.resolve(style.labels()), ValueInterpolator.interpolate(style.spacing(), direction), style.mergedResult());
    }

    /**
     * Only a value matching the start mask, or failing that the end mask, is rewritten; any other
     * value comes back unchanged. For example, a start-matching n with Rtl becomes
     * Bidi2.flags.rtlStart().
     */
    public static final int resolveDirection(final LayoutDirection direction, int n) {
        if (Bidi2.matches(n, Bidi2.flags.startMask())) {
            switch (direction) {
                case Ltr: {
                    n = Bidi2.flags.ltrStart();
                    break;
                }
                case Rtl: {
                    n = Bidi2.flags.rtlStart();
                    break;
                }
                default: {
                    // Reached only if LayoutDirection has a constant other than Ltr and Rtl.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        else if (Bidi2.matches(n, Bidi2.flags.endMask())) {
            switch (direction) {
                case Ltr: {
                    n = Bidi2.flags.ltrEnd();
                    break;
                }
                case Rtl: {
                    n = Bidi2.flags.rtlEnd();
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        return n;
    }

    private static final MergedResult mergeOrNull(final StyleSource styleSource, final StyleEvents styleEvents) {
        MergedResult create;
        // The result is null only when both inputs are null. If either is present, both go to
        // InterpolationUtils.create, which can then receive one null argument.
        if (styleSource == null && styleEvents == null) {
            create = null;
        }
        else {
            create = InterpolationUtils.create(styleSource, styleEvents);
        }
        return create;
    }
}
