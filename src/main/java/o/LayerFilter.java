/*
 * Declares a test over fill-extrusion layer lists and an apply step that takes a visibility
 * tracker.
 */
package o;

import java.util.List;

public interface LayerFilter {
    void apply(VisibilityTracker visibilityTracker, List<? extends FillExtrusionLayer> list);

    boolean matches(List<? extends FillExtrusionLayer> list);
}
