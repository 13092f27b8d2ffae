/*
 * A Compose MeasureResult that reports the width, height and alignment-line map it was constructed
 * with, kept in final fields.
 */
package app;

import androidx.compose.ui.layout.AlignmentLine;
import java.util.Map;

public final class FixedSizeResult implements androidx.compose.ui.layout.MeasureResult {
    final int $height;
    final Map<AlignmentLine, Integer> $alignmentLines;
    final int $width;

    /**
     * The constructor is package-private, so instances are built within app, as createResult does
     * after clamping and range-checking both sizes.
     */
    FixedSizeResult(int width, int height, Map<AlignmentLine, Integer> map) {
        this.$width = width;
        this.$height = height;
        this.$alignmentLines = map;
    }

    @Override
    public int getWidth() {
        return this.$width;
    }

    @Override
    public int getHeight() {
        return this.$height;
    }

    @Override
    public Map<AlignmentLine, Integer> getAlignmentLines() {
        return this.$alignmentLines;
    }

    @Override
    public void placeChildren() {
    }
}
