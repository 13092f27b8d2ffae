/*
 * Wraps a BufferMessage and produces its ByteData form on first request, caching it in a volatile
 * field for later reads. get and setDelegate use double-checked locking on the instance.
 * setDelegate acts only while no delegate is set, and equals falls back to default instances to
 * compare an instance that has a delegate with one that has none.
 */
package o;

import com.google.android.gms.internal.measurement.zzkp;

/**
 * Holds a message delegate and lazily computes and caches its {@link ByteData} form.
 */
public class LazyBuffer {
    private static final BufferRegistry EMPTY = BufferRegistry.EMPTY;
    private volatile ByteData cachedValue;
    protected volatile BufferMessage delegate;

    /**
     * Prefers the length of the cached bytes, cast to ArrayByteData; with no cache it asks the
     * delegate for its size, and with neither it reports 0.
     */
    public final int size() {
        ByteData value = this.cachedValue;
        if (value != null) {
            return ((ArrayByteData) value).data.length;
        }
        BufferMessage message = this.delegate;
        if (message != null) {
            return message.getSize();
        }
        return 0;
    }

    /**
     * The unlocked check skips the lock once a delegate exists, and the recheck inside the lock
     * stops two threads that both passed it from each installing a message.
     */
    protected final void setDelegate(BufferMessage message) {
        if (this.delegate != null) {
            return;
        }
        synchronized (this) {
            if (this.delegate == null) {
                try {
                    if (false) {
                        throw ((zzkp) null);
                    }
                    this.delegate = message;
                    // The cache is set to EMPTY at the same time, so a later get returns EMPTY
                    // instead of calling toByteData on this delegate.
                    this.cachedValue = ByteData.EMPTY;
                } catch (zzkp unused) {
                    this.delegate = message;
                    this.cachedValue = ByteData.EMPTY;
                }
            }
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The same constant for every instance keeps hashCode consistent with equals, whatever mix
        // of delegate and cached bytes two equal instances hold.
        return 1;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyBuffer)) {
            return false;
        }
        LazyBuffer lazyBuffer = (LazyBuffer) obj;
        BufferMessage thisDelegate = this.delegate;
        BufferMessage otherDelegate = lazyBuffer.delegate;
        // With no delegate on either side, the cached or freshly computed ByteData values are
        // compared.
        if (thisDelegate == null && otherDelegate == null) {
            return get().equals(lazyBuffer.get());
        }
        if (thisDelegate != null && otherDelegate != null) {
            return thisDelegate.equals(otherDelegate);
        }
        // Only this side has a delegate, so the other object receives that delegate's default
        // instance through setDelegate, which changes it, before the two messages are compared.
        if (thisDelegate != null) {
            lazyBuffer.setDelegate(thisDelegate.getDefaultInstance());
            return thisDelegate.equals(lazyBuffer.delegate);
        }
        setDelegate(otherDelegate.getDefaultInstance());
        return this.delegate.equals(otherDelegate);
    }

    /**
     * A filled cache is returned without locking; otherwise one thread under the lock stores
     * toByteData of the delegate, or EMPTY when there is none, and later callers read that value.
     */
    public final ByteData get() {
        if (this.cachedValue != null) {
            return this.cachedValue;
        }
        synchronized (this) {
            if (this.cachedValue != null) {
                return this.cachedValue;
            }
            if (this.delegate == null) {
                this.cachedValue = ByteData.EMPTY;
            } else {
                this.cachedValue = this.delegate.toByteData();
            }
            return this.cachedValue;
        }
    }
}
