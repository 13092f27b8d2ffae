/*
 * Base for transition support used with fragments. Subclasses supply the abstract operations that
 * check, clone, combine and target transition objects, which are passed as plain Object so callers
 * need not know the concrete type. The shared helpers compute a view's on-screen bounds for an
 * epicenter and gather named transitioning views. They also swap transition names between two
 * lists of shared elements until the next frame is drawn. By default, runTransition just runs the
 * given runnable at once.
 */
package o;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TransitionHelper {
    /**
     * The default ignores the fragment, the transition and the cancel signal and runs the runnable
     * synchronously on the calling thread. Subclasses may override this.
     */
    public void runTransition(Fragment fragment, Object transition, CancelSignal cancellationSignal, java.lang.Runnable runnable) {
        runnable.run();
    }

    /**
     * Leaves epicenter unchanged when the view is not attached. Otherwise it starts from the
     * view's 0..width by 0..height box, applies the view's matrix and position, then repeats this
     * for each ancestor View, undoing its scroll first. Finally it adds the root's screen
     * location. Example: a 100x50 view at left 10, top 20 in an unscrolled, untransformed root at
     * left 0, top 0, whose screen location is (0, 200), gives 10, 220, 110, 270.
     */
    protected void getBoundsOnScreen(View view, Rect epicenter) {
        if (ViewCompat.isAttachedToWindow(view)) {
            RectF rect = new RectF();
            rect.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
            view.getMatrix().mapRect(rect);
            rect.offset(view.getLeft(), view.getTop());
            ViewParent parent = view.getParent();
            // The loop ends at the first parent that is not a View, which is above the root view,
            // so every View ancestor is included.
            while (parent instanceof View) {
                View parentView = (View) parent;
                rect.offset(-parentView.getScrollX(), -parentView.getScrollY());
                parentView.getMatrix().mapRect(rect);
                rect.offset(parentView.getLeft(), parentView.getTop());
                parent = parentView.getParent();
            }
            int[] location = new int[2];
            view.getRootView().getLocationOnScreen(location);
            rect.offset(location[0], location[1]);
            // Each edge is rounded on its own, so the integer width can differ by one from the
            // float width.
            epicenter.set(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
        }
    }

    public abstract boolean canHandle(Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract Object combineTransitions(Object parentTransition, Object seekCancelTransition, Object prevTransitions);

    public abstract void setEpicenterRect(Object transition, Rect epicenter);

    public abstract void addTarget(Object transition, View view);

    public abstract void addTargets(Object transition, View prevRoot, ArrayList<View> views);

    public abstract void removeTarget(Object transition, View view);

    // Adds the view and its direct children that carry a transition name, skipping ones already listed.
    protected static void addTransitioningViews(List<View> views, View transitioningView) {
        // Entries before start were present before this call. containsView checks only those
        // entries, so views added during this call are not checked against each other.
        int start = views.size();
        if (!containsView(views, transitioningView, start)) {
            if (ViewCompat.getTransitionName(transitioningView) != null) {
                views.add(transitioningView);
            }
            // The bound rereads views.size(), so children added here are scanned in turn and named
            // descendants are reached through named ancestors. An unnamed view ends the descent on
            // its branch. If transitioningView itself has no name, nothing is added and the loop
            // does not run.
            for (int i = start; i < views.size(); i++) {
                View view = views.get(i);
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    int count = viewGroup.getChildCount();
                    for (int childIndex = 0; childIndex < count; childIndex++) {
                        View child = viewGroup.getChildAt(childIndex);
                        if (!containsView(views, child, start) && ViewCompat.getTransitionName(child) != null) {
                            views.add(child);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares by identity over indices below startIndex only, so a startIndex of 0 always gives
     * false.
     */
    private static boolean containsView(List<View> views, View view, int startIndex) {
        for (int i = 0; i < startIndex; i++) {
            if (views.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    public abstract void beginDelayedTransition(ViewGroup viewGroup, Object transition);

    /**
     * Returns the names in list order, with null kept as null, and clears each view's name. A
     * caller can use the returned list to restore the names later.
     */
    ArrayList<String> captureTransitionNames(ArrayList<View> views) {
        ArrayList<String> names = new ArrayList<>();
        int count = views.size();
        for (int i = 0; i < count; i++) {
            View view = views.get(i);
            names.add(ViewCompat.getTransitionName(view));
            ViewCompat.setTransitionName(view, null);
        }
        return names;
    }

    /**
     * For each of the first newViews.size() entries of views, clears its name and hands that name
     * to the new view whose entry in newNames equals the mapped name. views must hold at least
     * that many entries, and each non-null name needs a mapping in nameOverrides. Example: A named
     * "a", B with new name "b", and a mapped to b. B takes "a" until the pre-draw, when B gets "b"
     * back and A gets "a" back.
     */
    void overrideNames(View root, ArrayList<View> views, ArrayList<View> newViews, ArrayList<String> newNames, Map<String, String> nameOverrides) {
        int numSharedElements = newViews.size();
        ArrayList<String> originalNames = new ArrayList<>();
        for (int i = 0; i < numSharedElements; i++) {
            View view = views.get(i);
            String name = ViewCompat.getTransitionName(view);
            originalNames.add(name);
            if (name != null) {
                ViewCompat.setTransitionName(view, null);
                String targetName = nameOverrides.get(name);
                // The break stops at the first new name that matches, so only that view receives
                // the old name.
                for (int j = 0; j < numSharedElements; j++) {
                    if (targetName.equals(newNames.get(j))) {
                        ViewCompat.setTransitionName(newViews.get(j), name);
                        break;
                    }
                }
            }
        }
        // Restores all names once the next frame is about to be drawn.
        OneShotPreDrawListener.add(root, new java.lang.Runnable() {
            @Override
            public void run() {
                // Reads the same lists the caller passed, so any change made to them before the
                // frame is drawn also changes what gets restored.
                for (int i = 0; i < numSharedElements; i++) {
                    ViewCompat.setTransitionName((View) newViews.get(i), (String) newNames.get(i));
                    ViewCompat.setTransitionName((View) views.get(i), (String) originalNames.get(i));
                }
            }
        });
    }

    public abstract void replaceTargets(Object transition, View focusedChild, ArrayList<View> invalidatedViews);

    public abstract void setSharedElementTargets(Object transition, ArrayList<View> nameOverrides, ArrayList<View> targets);

    public abstract void setTargets(Object transition, ArrayList<View> views);

    public abstract void setTransitionsWithViews(Object destTransition, Object nameOverridesOld, ArrayList<View> nameOverridesNew, Object firstOutViews, ArrayList<View> lastInViews, Object sharedElements, ArrayList<View> sharedElementTargets);

    public abstract Object wrapInSet(Object wrapped);

    public abstract Object mergeTransitionsTogether(Object transition1, Object transition2, Object transition3);

    /**
     * Treats null and an empty list alike.
     */
    protected static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
