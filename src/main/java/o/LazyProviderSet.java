/*
 * Gathers value providers and, on the first getSet call, turns them into a concurrent set of their
 * values. Before that point add queues providers; afterwards add calls the provider at once and
 * stores its value. get serves the Factory interface by returning the read-only view from getSet.
 */
package o;

import common.ValueProvider;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class LazyProviderSet<T> implements dagger.internal.Factory {
    private volatile Set<T> cache = null;
    private volatile Set<ValueProvider<T>> pending =
            Collections.newSetFromMap(new ConcurrentHashMap<ValueProvider<T>,Boolean>()) ;

    @Override
    public Object get() {
        return getSet();
    }

    LazyProviderSet(Collection<ValueProvider<T>> providers){
        this.pending.addAll(providers);
    }

    static LazyProviderSet<?> fromCollection(Collection<ValueProvider<?>> providers){
        Set ret = (Set) providers;
        return new LazyProviderSet(ret);
    }


    public Set<T> getSet() {
        // Double-checked: the volatile cache is read without the lock and checked again under it,
        // so racing callers trigger drain only once.
        if (cache == null) {
            synchronized (this) {
                if (cache == null) {
                    drain();
                }
            }
        }
        return Collections.unmodifiableSet(this.cache);
    }

    void add(ValueProvider<T> provider){
        synchronized (this) {
            if (cache == null) {
                pending.add(provider);
            } else {
                cache.add(provider.get());
            }
        }
    }

    private void drain(){
        synchronized (this) {
            Set<T> filled = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
            for (ValueProvider<T> provider : pending) {
                filled.add(provider.get());
            }
            // Dropping pending is safe because add checks cache under the same lock, so no
            // provider is queued after draining.
            pending = null;
            this.cache = filled;
        }
    }
}
