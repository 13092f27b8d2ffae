/*
 * Static helpers for fragment shared-element transitions. They look up names in reverse and prune
 * them in IndexedArrayMaps, send start or end events to a fragment's SharedElementListener, and
 * set visibility in bulk. Two transition backends are set up once at class load: one by direct
 * construction and one by class-name lookup.
 */
package o;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

class FragmentTransitionUtils {
    static final TransitionBackend platformImpl = new PlatformTransitionBackend();
    static final TransitionBackend reflectedImpl = loadReflectedImpl();

    // Optional implementation looked up by name; null when it is not present.
    private static TransitionBackend loadReflectedImpl() {
        try {
            return (TransitionBackend) Class.forName("o.-Nestfputdata_").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Scans linearly and returns the key of the first entry whose value equals str, or null if
     * none does. str must not be null, because equals is called on it.
     */
    static String findValueForKey(IndexedArrayMap<String, String> map, String str) {
        int size = map.size();
        for (int i = 0; i < size; i++) {
            if (str.equals(map.valueAt(i))) {
                return map.keyAt(i);
            }
        }
        return null;
    }

    static void removeMissingKeys(IndexedArrayMap<String, String> map, IndexedArrayMap<String, View> views) {
        // Walking from the end means removeAt cannot shift entries that are still to be checked.
        for (int i = map.size() - 1; i >= 0; i--) {
            if (!views.containsKey((String) map.valueAt(i))) {
                map.removeAt(i);
            }
        }
    }

    static void callSharedElementCallback(Fragment inFragment, Fragment outFragment, boolean isPop, IndexedArrayMap<String, View> sharedElements, boolean isStart) {
        // On a pop the outgoing fragment's callback is used; otherwise the incoming fragment's
        // callback is used.
        SharedElementListener callback = isPop ? outFragment.getEnterTransitionCallback() : inFragment.getEnterTransitionCallback();
        if (callback != null) {
            ArrayList<View> arrayList = new ArrayList<>();
            ArrayList<String> arrayList2 = new ArrayList<>();
            // A null map yields empty lists. Names and views are added in the same index order, so
            // the two lists stay parallel.
            int size = sharedElements == null ? 0 : sharedElements.size();
            for (int i = 0; i < size; i++) {
                arrayList2.add(sharedElements.keyAt(i));
                arrayList.add(sharedElements.valueAt(i));
            }
            if (isStart) {
                callback.onSharedElementStart(arrayList2, arrayList, null);
            } else {
                callback.onSharedElementEnd((List) arrayList2, (List) arrayList, (List) null);
            }
        }
    }

    static void setViewsVisibility(ArrayList<View> arrayList, int i) {
        if (arrayList == null) {
            return;
        }
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            arrayList.get(size).setVisibility(i);
        }
    }

    static boolean hasImpl() {
        // platformImpl is assigned a new object at class load, so this is true once the class is
        // initialized.
        return (platformImpl == null && reflectedImpl == null) ? false : true;
    }
}
