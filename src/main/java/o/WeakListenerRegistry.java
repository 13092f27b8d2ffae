/*
 * Keeps listeners per integer key through weak references, so being registered does not keep a
 * listener reachable. register creates a key's set on first use. unregister drops the given
 * listener from that set and prunes cleared references.
 */
package o;

import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class WeakListenerRegistry {
    private HashMap<java.lang.Integer, HashSet<WeakReference<Listener>>> listeners = new HashMap<>();
    private SparseIntArray sparseIntValues = new SparseIntArray();

    public interface Listener {
    }

    public void register(int key, Listener listener) {
        HashSet hashSet = this.listeners.get(java.lang.Integer.valueOf(key));
        if (hashSet == null) {
            hashSet = new HashSet();
            this.listeners.put(java.lang.Integer.valueOf(key), hashSet);
        }
        // WeakReference uses identity equality, so registering the same listener twice stores two
        // entries, and one unregister removes both.
        hashSet.add(new WeakReference(listener));
    }

    // Removes the given listener and any references whose listener has been collected.
    public void unregister(int key, Listener listener) {
        HashSet<WeakReference<Listener>> hashSet = this.listeners.get(java.lang.Integer.valueOf(key));
        if (hashSet != null) {
            ArrayList arrayList = new ArrayList();
            java.util.Iterator<WeakReference<Listener>> it = hashSet.iterator();
            while (it.hasNext()) {
                WeakReference<Listener> next = it.next();
                Listener registered = next.get();
                if (registered == null || registered == listener) {
                    arrayList.add(next);
                }
            }
            // Matches are gathered first and removed after the loop, since removing through the
            // set mid-iteration would break the iterator; an emptied set stays in the map.
            hashSet.removeAll(arrayList);
        }
    }
}
