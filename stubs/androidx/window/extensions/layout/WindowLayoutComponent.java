// Stand-in for the OEM window extensions library's androidx.window.extensions.layout
// .WindowLayoutComponent (a compile-only library shipped on devices, on no registry): where the
// project's WindowLayoutRegistry registers and removes its per-activity listeners.
package androidx.window.extensions.layout;

import android.app.Activity;

import java.util.function.Consumer;

public interface WindowLayoutComponent {
    void addWindowLayoutInfoListener(Activity activity, Consumer<WindowLayoutInfo> consumer);

    void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer);
}
