/*
 * Binds the camera view layout to typed fields: inflate builds the tree from
 * CameraR.layout.view_camera and passes its root to bind, which looks up the camera texture frame,
 * the fps text view and the loading view by ID. The lookups run in a fixed order, and the first
 * one that returns null ends binding with a NullPointerException naming that resource. Both
 * methods also update the shared static counters modulo 128.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class CameraViewBinding {
    // Static counters that select the branches taken below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final FrameLayout cameraLayout;
    public final TextView fpsView;
    public final View loadingView;
    private final FrameLayout root;

    private CameraViewBinding(FrameLayout root, FrameLayout cameraLayout, TextView fpsView, View loadingView) {
        this.root = root;
        this.cameraLayout = cameraLayout;
        this.fpsView = fpsView;
        this.loadingView = loadingView;
    }

    public static CameraViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int ignored = 2 % 2;
        int next = primaryCounter + 115;
        secondaryCounter = next % 128;
        int parity = next % 2;
        // The layout is inflated with attachToParent false and added by hand afterward, so bind
        // always gets the inflated root rather than the parent. viewGroup must be non-null when
        // attachToParent is true.
        View view = layoutInflater.inflate(CameraR.layout.view_camera, viewGroup, false);
        if (attachToParent) {
            int nested = secondaryCounter + 93;
            primaryCounter = nested % 128;
            int nestedParity = nested % 2;
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static CameraViewBinding bind(View view) {
        FrameLayout frameLayout;
        int id;
        int ignored = 2 % 2;
        int next = primaryCounter + 17;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            frameLayout = (FrameLayout) ViewLookup.findChildView(view, CameraR.id.camera_texture);
            ((Object) null).hashCode();
            throw null;
        }
        // id always holds the ID of the view being looked up. If the fps view is missing, for
        // example, id is CameraR.id.fps and the error message names that resource.
        id = CameraR.id.camera_texture;
        frameLayout = (FrameLayout) ViewLookup.findChildView(view, id);
        if (frameLayout != null) {
            id = CameraR.id.fps;
            TextView textView = (TextView) ViewLookup.findChildView(view, id);
            if (textView != null) {
                id = CameraR.id.loading_texture;
                View loadingView = ViewLookup.findChildView(view, id);
                if (loadingView != null) {
                    // The inflated root itself is cast to FrameLayout, so the layout's top view
                    // must be one.
                    CameraViewBinding binding = new CameraViewBinding((FrameLayout) view, frameLayout, textView, loadingView);
                    int last = secondaryCounter + 45;
                    primaryCounter = last % 128;
                    if (last % 2 != 0) {
                        return binding;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
