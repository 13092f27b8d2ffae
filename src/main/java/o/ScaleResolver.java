/*
 * Picks end when velocity is non-negative and start otherwise, each zeroed by its offset, and
 * returns 0 when progress is positive while velocity is negative.
 */
package o;

public class ScaleResolver implements ValueResolver {
    @Override
    public float resolve(MotionState state, EdgeValues edges) {
        float start = edges.start();
        float end = edges.end();
        EdgeOffsets offsets = edges.offsets();
        if (state.progress() > 0.0f && state.velocity() < 0.0f) {
            return 0.0f;
        }
        // For example, velocity -2, progress 0 and a start offset of 1 give 0 rather than start.
        float f = offsets.startOffset() > 0.0f ? 0.0f : start;
        if (offsets.endOffset() < 0.0f) {
            end = 0.0f;
        }
        return state.velocity() >= 0.0f ? end : f;
    }
}
