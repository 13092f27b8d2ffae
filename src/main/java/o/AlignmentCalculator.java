/*
 * Finds where an alignment line falls for a renderer, with Integer.MIN_VALUE meaning the line is
 * absent. A value already recorded in the renderer's measurement is returned directly. Otherwise
 * the child is asked for its value, placement is re-run with both resolving flags set, and the
 * child's offset on the key's axis is added.
 */
package o;

public final class AlignmentCalculator {

    public static final int calculate(final BaseSizeRenderer receiver, final AlignmentLineKey alignmentLineMethodResult) {
        return compute(receiver, alignmentLineMethodResult);
    }
    
    private static final int compute(final BaseSizeRenderer baseSizeRenderer, final AlignmentLineKey alignmentLineMethodResult) {
        final BaseSizeRenderer child = baseSizeRenderer.getChild();
        // A child is a precondition even when the measurement already holds the value.
        if (child == null) {
            final StringBuilder message = new StringBuilder().append("Child of ").append(baseSizeRenderer);
            final String s = " cannot be null when calculating alignment line";
            throw new IllegalStateException(message.append(s).toString());
        }
        if (baseSizeRenderer.getMeasurement().getAlignmentValues().containsKey(alignmentLineMethodResult)) {
            final Object value = baseSizeRenderer.getMeasurement().getAlignmentValues().get(alignmentLineMethodResult);
            // A key that is present but mapped to null counts as absent.
            if (value != null) {
                return (int)value;
            }
            return Integer.MIN_VALUE;
        }
        else {
            final BaseSizeRenderer childRenderer = child;
            final int alignment = childRenderer.alignmentValue(alignmentLineMethodResult);
            // When the child has no such line, placement is skipped and absence is passed up.
            if (alignment == Integer.MIN_VALUE) {
                return Integer.MIN_VALUE;
            }
            // Place again with both flags set so the child's offset is current.
            childRenderer.setResolvingAlignment(true);
            baseSizeRenderer.setResolvingChildAlignment(true);
            baseSizeRenderer.rerunPlacement();
            childRenderer.setResolvingAlignment(false);
            baseSizeRenderer.setResolvingChildAlignment(false);
            int n;
            // SecondAxisLineKey uses the second packed half, other keys the first; for child
            // alignment 10 and offset halves (3, 7), the result is 17 or 13.
            if (alignmentLineMethodResult instanceof SecondAxisLineKey) {
                n = alignment + PackedIntPair.second(child.packedOffset());
            }
            else {
                n = alignment + PackedIntPair.first(child.packedOffset());
            }
            return n;
        }
    }
}
