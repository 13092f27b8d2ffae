/*
 * Text span that applies one font-feature-settings string to the paint both when text is measured
 * and when it is drawn, so layout and rendering use the same glyph features.
 */
package o;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontFeatureSpan extends MetricAffectingSpan {
    private final String fontFeatureSettings;

    public FontFeatureSpan(String fontFeatureSettings) {
        this.fontFeatureSettings = fontFeatureSettings;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setFontFeatureSettings(this.fontFeatureSettings);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setFontFeatureSettings(this.fontFeatureSettings);
    }
}
