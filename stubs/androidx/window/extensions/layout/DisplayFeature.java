// Stand-in for the OEM window extensions library's androidx.window.extensions.layout
// .DisplayFeature (a compile-only library shipped on devices, on no registry): one feature of the
// display, as found in WindowLayoutInfo.getDisplayFeatures().
package androidx.window.extensions.layout;

import android.graphics.Rect;

public interface DisplayFeature {
    Rect getBounds();
}
