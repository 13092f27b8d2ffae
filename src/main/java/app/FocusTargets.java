/*
 * Creates a new Compose FocusTargetNode and returns it cast to FocusTargetHandle.
 */
package app;

import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusTargets {
    public static final FocusTargetHandle create() {
        return (FocusTargetHandle) new FocusTargetNode();
    }
}
