/*
 * Base renderer that limits work to the entries the current animation phase has revealed.
 * ThumbState turns the visible x range into entry indices scaled by that phase.
 */
package app;

public abstract class BoundedDataRenderer extends DataRenderer {
    protected ThumbState thumbState = new ThumbState();

    public BoundedDataRenderer(PhaseAnimator animator, ViewportBounds bounds) {
        super(animator, bounds);
    }

    protected boolean isSelectable(LabeledDataSet dataSet) {
        return dataSet.isVisible() && (dataSet.isValueLabelsEnabled() || dataSet.isIconsEnabled());
    }

    protected boolean isInRange(DataEntry entry, EntryDataSet dataSet) {
        if (entry == null) {
            return false;
        }
        float index = dataSet.indexOf(entry);
        // An entry counts only if its index is below entryCount × phase. With 10 entries and phase
        // 0.5, indices 0 to 4 pass and 5 onward fail.
        if (entry == null || index >= dataSet.getEntryCount() * animator.getPhase()) {
            return false;
        }
        return true;
    }

    protected class ThumbState {
        public int end;
        public int size;
        public int start;

        public void measure(VisibleRange range, EntryDataSet dataSet) {
            // The phase is clamped to 0..1 before it scales the index span.
            float max = Math.max(0.0f, Math.min(1.0f, BoundedDataRenderer.this.animator.getPhase()));
            float low = range.getLowestVisibleX();
            float high = range.getHighestVisibleX();
            DataEntry first = dataSet.findEntry(low, Float.NaN, EntryLookup.Rounding.DOWN);
            DataEntry last = dataSet.findEntry(high, Float.NaN, EntryLookup.Rounding.UP);
            this.start = first == null ? 0 : dataSet.indexOf(first);
            this.end = last == null ? 0 : dataSet.indexOf(last);
            // With start 2, end 12 and phase 0.5, size is 5. If no entry is found at an edge, that
            // index becomes 0.
            this.size = (int) ((this.end - this.start) * max);
        }
    }
}
