/*
 * Font resolve interceptor that shifts each requested font weight by a fixed adjustment and clamps
 * the result to 1..1000. Style, synthesis and family are passed to shared default handlers.
 * Equality and hashing depend only on the adjustment value.
 */
package o;

import kotlin.ranges.RangesKt;

public final class FontWeightAdjustmentInterceptor implements FontResolveInterceptor {
    private final int fontWeightAdjustment;

    public FontWeightAdjustmentInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public FontWeightValue adjustFontWeight(FontWeightValue fontWeight) {
        int adjustment = this.fontWeightAdjustment;
        // Zero and Integer.MAX_VALUE both mean no adjustment, so the original weight object is
        // returned unchanged.
        if (adjustment == 0 || adjustment == Integer.MAX_VALUE) {
            return fontWeight;
        }
        // Example: weight 700 with adjustment 400 gives 1100, which is coerced to 1000; weight 400
        // with adjustment -900 gives -500, which is coerced to 1.
        return new FontWeightValue(RangesKt.coerceIn(fontWeight.weight() + this.fontWeightAdjustment, 1, 1000));
    }

    public String toString() {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=" + this.fontWeightAdjustment + ')';
    }

    public int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FontWeightAdjustmentInterceptor) && this.fontWeightAdjustment == ((FontWeightAdjustmentInterceptor) obj).fontWeightAdjustment;
    }

    @Override
    public int adjustFontStyle(int value) {
        return FontResolveInterceptorDefaults.defaultFontStyle(this, value);
    }

    @Override
    public int adjustFontSynthesis(int value) {
        return FontResolveInterceptorDefaults.defaultFontSynthesis(this, value);
    }

    @Override
    public FontFamilyValue adjustFontFamily(FontFamilyValue fontFamily) {
        return FontResolveInterceptorDefaults.defaultFontFamily(this, fontFamily);
    }
}
