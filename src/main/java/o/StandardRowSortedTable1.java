/*
 * Answers whether a TextPaint at size 10 can render a range of characters. hasGlyph copies
 * sequence[start, end) into a reusable per-thread StringBuilder and passes the resulting string to
 * PaintGlyphs.canRender.
 */
package o;

import android.text.TextPaint;

class StandardRowSortedTable1 implements Glyphs.GlyphSupport {
    /**
     * Each thread gets its own builder, created lazily on first use, so concurrent hasGlyph calls
     * never share one.
     */
    private static final ThreadLocal<StringBuilder> builderHolder = new ThreadLocal<>();
    private final TextPaint paint = new TextPaint();

    StandardRowSortedTable1() {
        this.paint.setTextSize(10.0f);
    }

    @Override
    public boolean hasGlyph(CharSequence sequence, int start, int end, int extra) {
        StringBuilder builder = builder();
        // Clearing is required because the builder is reused across calls. If start is at or past
        // end, the builder stays empty. The extra argument is never read.
        builder.setLength(0);
        while (start < end) {
            builder.append(sequence.charAt(start));
            start++;
        }
        return PaintGlyphs.canRender(this.paint, builder.toString());
    }

    private static StringBuilder builder() {
        ThreadLocal<StringBuilder> threadLocal = builderHolder;
        if (threadLocal.get() == null) {
            threadLocal.set(new StringBuilder());
        }
        return threadLocal.get();
    }
}
