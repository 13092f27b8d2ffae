/*
 * Predicate interface testing an item against a value, given a view and an int.
 */
package o;

import android.view.View;

public interface ItemMatcher<T extends CollectionsListResponse<?>, V> {
    boolean matches(T t, V v, View view, int i);
}
