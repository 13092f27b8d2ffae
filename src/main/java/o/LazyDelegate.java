/*
 * Holds a Delegate that is set at most once and a CacheKey derived from it; both are volatile and
 * filled under double-checked locking on this. getKey() caches the delegate's toKey(), or
 * CacheKey.EMPTY when no delegate exists. initDelegate() installs a first delegate and resets the
 * key to EMPTY. equals() compares delegates when either side has one and compares keys when
 * neither does.
 */
package o;

import com.google.android.gms.internal.wearable.zzcq;

public class LazyDelegate {
    private static final Registry FALLBACK = Registry.DEFAULT;
    protected volatile Delegate mDelegate;
    private volatile CacheKey mCachedKey;

    public final int size() {
        // A cached key takes priority over the delegate; with neither present the size is 0.
        if (this.mCachedKey != null) {
            return ((ArrayCacheKey) this.mCachedKey).data.length;
        }
        if (this.mDelegate != null) {
            return this.mDelegate.size();
        }
        return 0;
    }

    protected final void initDelegate(Delegate delegate) {
        // The unlocked check skips locking once a delegate exists; the recheck inside the lock
        // stops two threads from both installing one.
        if (this.mDelegate != null) {
            return;
        }
        synchronized (this) {
            if (this.mDelegate == null) {
                try {
                    // Keeps the catch clause below legal.
                    if (false) {
                        throw (zzcq) null;
                    }
                    this.mDelegate = delegate;
                    this.mCachedKey = CacheKey.EMPTY;
                } catch (zzcq e) {
                    this.mDelegate = delegate;
                    this.mCachedKey = CacheKey.EMPTY;
                }
            }
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyDelegate)) {
            return false;
        }
        LazyDelegate other = (LazyDelegate) obj;
        Delegate delegate = this.mDelegate;
        Delegate otherDelegate = other.mDelegate;
        if (delegate == null && otherDelegate == null) {
            return getKey().equals(other.getKey());
        }
        if (delegate != null && otherDelegate != null) {
            return delegate.equals(otherDelegate);
        }
        // Only one side has a delegate, so the empty side gets one built by defaultInstance() and
        // the comparison then runs delegate against delegate.
        if (delegate != null) {
            other.initDelegate(delegate.defaultInstance());
            return delegate.equals(other.mDelegate);
        }
        initDelegate(otherDelegate.defaultInstance());
        return this.mDelegate.equals(otherDelegate);
    }

    public final CacheKey getKey() {
        if (this.mCachedKey != null) {
            return this.mCachedKey;
        }
        synchronized (this) {
            if (this.mCachedKey != null) {
                return this.mCachedKey;
            }
            if (this.mDelegate == null) {
                this.mCachedKey = CacheKey.EMPTY;
            } else {
                this.mCachedKey = this.mDelegate.toKey();
            }
            return this.mCachedKey;
        }
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
