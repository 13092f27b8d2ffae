/*
 * Static helpers for shared-element transitions between fragments. Two setPackageName
 * implementations are held statically: builtInImpl is constructed directly, and reflectedImpl is
 * loaded by class name, becoming null when loading fails. hasImpl reports whether either exists.
 * The other helpers work on onEvent maps by index, look keys up by value, prune entries, pass
 * names and views to a fragment's enter-transition callback, and set visibility on view lists.
 */
package o;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

class setHeading {
    static final setPackageName builtInImpl = new setFocused();
    /**
     * Loaded once at class initialization. Any Exception from lookup, construction or the cast
     * yields null instead of failing the class.
     */
    static final setPackageName reflectedImpl = loadReflectedImpl();

    private static setPackageName loadReflectedImpl() {
        try {
            return (setPackageName) Class.forName("o.toMediaRouteDescriptor").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Linear scan that returns the key at the first index whose value equals the argument, or null
     * when none matches. value must be non-null, since equals is called on it.
     */
    static String findKeyForValue(onEvent<String, String> map, String value) {
        int size = map.size();
        for (int i = 0; i < size; i++) {
            if (value.equals(map.valueOf(i))) {
                return map.cancelAll(i);
            }
        }
        return null;
    }

    // Drops every entry whose value is not a key of the view map.
    static void retainValuesWithViews(onEvent<String, String> map, onEvent<String, View> namedViews) {
        // Walking from the last index means a removal at the current index only shifts entries
        // that were already visited.
        for (int size = map.size() - 1; size >= 0; size--) {
            if (!namedViews.containsKey(map.valueOf(size))) {
                map.values(size);
            }
        }
    }

    /**
     * Takes the callback from otherFragment when useOther is set, otherwise from fragment, and
     * does nothing when it is null. A null namedViews gives empty name and view lists. starting
     * selects cancel; otherwise cancelAll runs. Both receive null as the third argument.
     */
    static void notifySharedElementCallback(Fragment fragment, Fragment otherFragment, boolean useOther, onEvent<String, View> namedViews, boolean starting) {
        setDecorFitsSystemWindows sharedElementEnterCallback;
        if (useOther) {
            sharedElementEnterCallback = otherFragment.getEnterTransitionCallback();
        } else {
            sharedElementEnterCallback = fragment.getEnterTransitionCallback();
        }
        if (sharedElementEnterCallback != null) {
            ArrayList<View> views = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            int size = namedViews == null ? 0 : namedViews.size();
            for (int i = 0; i < size; i++) {
                names.add(namedViews.cancelAll(i));
                views.add(namedViews.valueOf(i));
            }
            if (starting) {
                sharedElementEnterCallback.cancel(names, views, null);
                return;
            }
            sharedElementEnterCallback.cancelAll(names, views, null);
        }
    }

    /**
     * A null list is ignored.
     */
    static void setViewsVisibility(ArrayList<View> views, int visibility) {
        if (views != null) {
            for (int size = views.size() - 1; size >= 0; size--) {
                views.get(size).setVisibility(visibility);
            }
        }
    }

    static boolean hasImpl() {
        // builtInImpl is assigned from new and so is never null, which makes this true.
        return (builtInImpl == null && reflectedImpl == null) ? false : true;
    }
}
