/*
 * Two callbacks: one receives an ItemChange with a set, the other an update.
 */
package o;

import java.util.Set;

public interface LoadStateListener {
    void onChanged(ItemChange itemChange, Set set);

    void onUpdate(filterDuplicatesIfNeeded update);
}
