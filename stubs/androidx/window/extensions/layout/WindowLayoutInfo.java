// Stand-in for the OEM window extensions library's androidx.window.extensions.layout
// .WindowLayoutInfo (a compile-only library shipped on devices, on no registry): the display
// features of a window.
package androidx.window.extensions.layout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WindowLayoutInfo {
    private final List<DisplayFeature> displayFeatures;

    public WindowLayoutInfo(List<DisplayFeature> displayFeatures) {
        this.displayFeatures = Collections.unmodifiableList(new ArrayList<>(displayFeatures));
    }

    public List<DisplayFeature> getDisplayFeatures() {
        return displayFeatures;
    }
}
