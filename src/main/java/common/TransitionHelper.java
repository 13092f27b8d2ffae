/*
 * Base for transition back-ends that handle transitions typed as Object. Subclasses supply
 * targeting, merging and epicenter operations. Shared helpers collect views that carry transition
 * names, compute a view's rectangle in screen coordinates, and temporarily swap transition names
 * between two view lists. captureTransitionNames yields the per-position name list that
 * remapTransitionNames reads for the second list.
 */
package common;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.os.CancellationSignal;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TransitionHelper {
    /**
     * Appends view and those of its descendants that have a transition name, walking breadth-first
     * through newly added entries only; entries before size belong to the caller and are never
     * duplicated. The walk passes only through named views, so a named view under an unnamed
     * ViewGroup is not reached. Example: a root named a, with child b (named) and child c
     * (unnamed, holding named d), adds [root, b].
     */
    protected static void addTransitioningViews(List<View> list, View view) {
        int size = list.size();
        if (containsView(list, view, size)) {
            return;
        }
        if (ViewCompat.getTransitionName(view) != null) {
            list.add(view);
        }
        // list.size() is re-read on each pass, so children appended here are visited in turn.
        for (int i = size; i < list.size(); i++) {
            View view2 = list.get(i);
            if (view2 instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view2;
                int childCount = viewGroup.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    View childAt = viewGroup.getChildAt(i2);
                    if (!containsView(list, childAt, size) && ViewCompat.getTransitionName(childAt) != null) {
                        list.add(childAt);
                    }
                }
            }
        }
    }

    /**
     * Identity check limited to the first i entries.
     */
    private static boolean containsView(List<View> list, View view, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            if (list.get(i2) == view) {
                return true;
            }
        }
        return false;
    }

    protected static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public abstract void setTargets(Object obj, View view, ArrayList<View> arrayList);

    public abstract void addTargets(Object obj, View view, ArrayList<View> arrayList);

    public abstract void beginDelayedTransition(ViewGroup viewGroup, Object obj);

    public abstract boolean canHandle(Object obj);

    public abstract Object cloneTransition(Object obj);

    public abstract void excludeTarget(Object obj, View view);

    public abstract void mergeTransitions(Object obj, Object obj2, ArrayList<View> arrayList, Object obj3, ArrayList<View> arrayList2, Object obj4, ArrayList<View> arrayList3);

    public abstract Object mergeSequence(Object obj, Object obj2, Object obj3);

    public abstract Object mergeTogether(Object obj, Object obj2, Object obj3);

    public abstract void removeTarget(Object obj, View view);

    public abstract void removeTargets(Object obj, ArrayList<View> arrayList);

    public abstract void replaceTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2);

    public abstract void setEpicenter(Object obj, Rect rect);

    public abstract Object wrapTransition(Object obj);

    /**
     * The default runs the completion callback at once, ignoring the fragment, the transition and
     * the signal; subclasses may override it.
     */
    public void runFragmentTransition(Fragment fragment, Object obj, CancellationSignal cancellationToken, Runnable runnable) {
        runnable.run();
    }

    /**
     * Leaves rect untouched for a detached view. Otherwise it maps the local bounds through each
     * view's matrix, adds left/top and subtracts ancestor scroll up the chain, then adds the
     * root's screen position. Example with identity matrices: a 100x50 view at (10,20) in a root
     * at left/top 0, scrolled by 30 and shown at screen (0,100), goes (10,20,110,70), then
     * (10,-10,110,40), then (10,90,110,140).
     */
    protected void calculateBoundsOnScreen(View view, Rect rect) {
        if (!ViewCompat.isAttachedToWindow(view)) {
            return;
        }
        RectF rectF = new RectF();
        rectF.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(rectF);
        rectF.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View view2 = (View) parent;
            rectF.offset(-view2.getScrollX(), -view2.getScrollY());
            view2.getMatrix().mapRect(rectF);
            rectF.offset(view2.getLeft(), view2.getTop());
            parent = view2.getParent();
        }
        int[] iArr = new int[2];
        view.getRootView().getLocationOnScreen(iArr);
        rectF.offset(iArr[0], iArr[1]);
        rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    /**
     * Returns each view's name by position and clears it to null, so the returned list is the only
     * copy of the old names.
     */
    ArrayList<String> captureTransitionNames(ArrayList<View> arrayList) {
        ArrayList<String> arrayList2 = new ArrayList<>();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            View view = arrayList.get(i);
            arrayList2.add(ViewCompat.getTransitionName(view));
            ViewCompat.setTransitionName(view, null);
        }
        return arrayList2;
    }

    /**
     * Clears the names in arrayList, then gives each arrayList2 view the name of the arrayList
     * view whose mapped name matches that view's entry in arrayList3. arrayList and arrayList3
     * need at least arrayList2.size() entries, and map needs an entry for every non-null name.
     * Example: arrayList[0] named x, map x→y and arrayList3 = [y] make arrayList2[0] become x.
     */
    void remapTransitionNames(View view, ArrayList<View> arrayList, ArrayList<View> arrayList2, final ArrayList<String> arrayList3, Map<String, String> map) {
        final int size = arrayList2.size();
        final ArrayList<String> arrayList4 = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            View view2 = arrayList.get(i);
            String transitionName = ViewCompat.getTransitionName(view2);
            arrayList4.add(transitionName);
            if (transitionName != null) {
                ViewCompat.setTransitionName(view2, null);
                String str = map.get(transitionName);
                for (int i2 = 0; i2 < size; i2++) {
                    if (str.equals(arrayList3.get(i2))) {
                        ViewCompat.setTransitionName(arrayList2.get(i2), transitionName);
                        break;
                    }
                }
            }
        }
        // Restores the original transition names once the next frame is about to draw.
        androidx.core.view.OneShotPreDrawListener.add(view, new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                for (int i3 = 0; i3 < size; i3++) {
                    ViewCompat.setTransitionName(arrayList2.get(i3), arrayList3.get(i3));
                    ViewCompat.setTransitionName(arrayList.get(i3), arrayList4.get(i3));
                }
            }
        });
    }
}
