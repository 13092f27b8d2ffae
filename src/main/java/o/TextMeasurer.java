/*
 * Answers whether a character range has a glyph by copying it into a per-thread StringBuilder and
 * asking GlyphChecks using a TextPaint fixed at text size 10.
 */
package o;

import android.text.TextPaint;

class TextMeasurer implements HintText.Callback {
    private static final ThreadLocal<StringBuilder> stringBuilder = new ThreadLocal<>();
    private final TextPaint textPaint = new TextPaint();

    TextMeasurer() {
        this.textPaint.setTextSize(10.0f);
    }

    @Override
    public boolean hasGlyph(CharSequence charSequence, int i, int i2, int i3) {
        StringBuilder builder = builder();
        // The builder is reused per thread, so it must be cleared first; for i=2 and i2=5 the
        // chars at 2, 3 and 4 are copied, and when i >= i2 the string is empty. i3 is not read.
        builder.setLength(0);
        while (i < i2) {
            builder.append(charSequence.charAt(i));
            i++;
        }
        return GlyphChecks.hasGlyph(this.textPaint, builder.toString());
    }

    private static StringBuilder builder() {
        if (stringBuilder.get() == null) {
            stringBuilder.set(new StringBuilder());
        }
        return stringBuilder.get();
    }
}
