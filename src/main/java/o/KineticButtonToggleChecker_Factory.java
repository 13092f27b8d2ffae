/*
 * Returns the platform's emoji consistency set, a set of int arrays, by calling
 * android.text.EmojiConsistency.getEmojiConsistencySet through reflection. The API 34 branch and
 * the older branch both reach the same reflective lookup. A failure, a null result or any element
 * that is not an int[] gives an empty set instead of an exception.
 */
package o;

import android.os.Build;

import java.util.Collections;
import java.util.Set;

class KineticButtonToggleChecker_Factory {
    static Set<int[]> getEmojiConsistencySets() {
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Impl.getEmojiConsistencySets();
        }
        return ReflectionImpl.findEmojiConsistencySet();
    }

    static class Api34Impl {
        static Set<int[]> getEmojiConsistencySets() {
            return ReflectionImpl.findEmojiConsistencySet();
        }
    }

    static class ReflectionImpl {
        static Set<int[]> findEmojiConsistencySet() {
            try {
                // Reflection lets this run on devices that lack the class; Class.forName then
                // throws and the catch returns an empty set.
                Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
                if (result == null) {
                    return Collections.emptySet();
                }
                Set set = (Set) result;
                // Any element that is not an int[] makes the whole set unusable.
                for (Object element : set) {
                    if (!(element instanceof int[])) {
                        return Collections.emptySet();
                    }
                }
                // Once every element has passed the check, the raw set is returned as it came from
                // the platform.
                return set;
            } catch (Throwable th) {
                return Collections.emptySet();
            }
        }
    }
}
