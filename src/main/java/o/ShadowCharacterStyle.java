/*
 * Character span that gives the text it covers a paint shadow, set from four fixed values.
 */
package o;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowCharacterStyle extends CharacterStyle {
    private final float radius;
    private final float dx;
    private final float dy;
    private final int shadowColor;

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setShadowLayer(this.radius, this.dx, this.dy, this.shadowColor);
    }

    /**
     * Arguments run color, dx, dy, radius, while setShadowLayer takes radius first and color last.
     */
    public ShadowCharacterStyle(int n, float f, float f2, float f3) {
        this.shadowColor = n;
        this.dx = f;
        this.dy = f2;
        this.radius = f3;
    }
}
