/*
 * Computes a text offset from the current TextLayout and caches it per layout instance. index()
 * pulls the layout from a supplier, returns 0 when none exists, and otherwise recomputes only when
 * the layout differs by identity.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class LineIndexResolver implements IndexSource {
    private TextLayout layout;
    private final long textSize;
    private final Function0<BuilderInference> source;
    private final Function0<TextLayout> layoutProvider;
    /**
     * Starts at -1, but index() never returns it, because a non-null layout always differs from
     * the initially null cached layout.
     */
    private int lineIndex;

    public LineIndexResolver(long textSize, Function0<? extends BuilderInference> source, Function0<TextLayout> layoutProvider) {
        this.textSize = textSize;
        this.source = (Function0<BuilderInference>) source;
        this.layoutProvider = layoutProvider;
        this.lineIndex = -1;
    }

    // The computed index is cached until a different layout is passed in.
    private final int lineIndexFor(TextLayout layout) {
        // The lock keeps the cached layout and lineIndex updated as a pair.
        synchronized (this) {
            if (this.layout != layout) {
                int line;
                if (layout.isBidi() && !layout.getParagraphs().isEmpty()) {
                    int candidate = RangesKt.coerceAtMost(layout.lineAt((float) TextMetrics.positionOf(layout.getText())), layout.getLineCount() - 1);
                    while (candidate >= 0 && layout.getLineStart(candidate) >= TextMetrics.positionOf(layout.getText())) {
                        --candidate;
                    }

                    line = RangesKt.coerceAtLeast(candidate, 0);
                } else {
                    line = layout.getLineCount() - 1;
                }

                this.lineIndex = layout.getOffset(line, true);
                this.layout = layout;
            }

            return this.lineIndex;
        }
    }

    @Override
    public int index() {
        TextLayout layout = layoutProvider.invoke();
        if (layout == null) {
            return 0;
        }
        return lineIndexFor(layout);
    }
}
