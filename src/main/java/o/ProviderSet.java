/*
 * Collects instance providers and lazily resolves them into one set of values. The first
 * getResolved call runs resolve under the lock, which calls get on every registered provider,
 * stores the values and drops the provider set. register adds a provider before that point;
 * afterwards it calls the provider immediately and adds its value.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class ProviderSet<T> implements dagger.internal.Factory {
    private volatile Set<T> resolved = null;
    private volatile Set<InstanceProvider<T>> providers = Collections.newSetFromMap(new ConcurrentHashMap());

    @Override // o.InstanceProvider
    public Object get() {
        return getResolved();
    }

    ProviderSet(Collection<InstanceProvider<T>> providers) {
        this.providers.addAll(providers);
    }

    static ProviderSet<?> of(Collection<InstanceProvider<?>> providers) {
        // The argument must actually be a Set at runtime, or this cast throws ClassCastException.
        return new ProviderSet<>((Set) providers);
    }

    public Set<T> getResolved() {
        if (this.resolved == null) {
            synchronized (this) {
                if (this.resolved == null) {
                    resolve();
                }
            }
        }
        // The unmodifiable view reflects values added later by register.
        return Collections.unmodifiableSet(this.resolved);
    }

    void register(InstanceProvider<T> provider) {
        synchronized (this) {
            if (this.resolved == null) {
                this.providers.add(provider);
            } else {
                this.resolved.add(provider.get());
            }
        }
    }

    private void resolve() {
        synchronized (this) {
            Set<T> values = Collections.newSetFromMap(new ConcurrentHashMap());
            for (InstanceProvider<T> provider : this.providers) {
                values.add(provider.get());
            }
            this.resolved = values;
            this.providers = null;
        }
    }
}
