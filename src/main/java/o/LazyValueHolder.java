/*
 * Holds a value that is either already serialized or produced on demand by a delegate, and
 * publishes it once through volatile fields. getValue() fixes the value on first use, using
 * double-checked locking. setDelegate() installs a delegate only once and then stores EMPTY as the
 * value. size() and equals() read whichever form is present, and equals() may install a delegate
 * on one side before comparing.
 */
package o;

import com.google.android.gms.internal.cast.zzua;

public class LazyValueHolder {
    private static final LoadMode defaultMode = LoadMode.DEFAULT;
    /**
     * Null until getValue or setDelegate fills it. Because it is volatile, readers that find it
     * non-null can return it without taking the lock.
     */
    private volatile SerializedValue lazyValue;
    protected volatile ValueDelegate delegate;

    public final int size() {
        int length;
        if (this.lazyValue != null) {
            // Any stored value is cast to ArraySerializedValue. A value of another runtime type
            // would throw ClassCastException here.
            ArraySerializedValue l = (ArraySerializedValue) this.lazyValue;
            length = l.data.length;
        } else if (this.delegate != null) {
            length = this.delegate.getSize();
        } else {
            length = 0;
        }
        return length;
    }

    /**
     * Takes effect only on the first call; later calls return with nothing changed. The check
     * before the lock skips synchronizing in the common case where a delegate is already set, and
     * the check inside the lock stops two racing callers from both setting one.
     */
    protected final void setDelegate(ValueDelegate delegate) {
        if (this.delegate != null) {
            return;
        }
        synchronized (this) {
            if (this.delegate != null) {
                return;
            }
            try {
                // never taken; lets the checked exception be caught below
                if (false) {
                    throw (zzua) null;
                }
                this.delegate = delegate;
            } catch (zzua e) {
                this.delegate = delegate;
            }
            // After a delegate is installed, the value is set to EMPTY. From then on getValue
            // returns EMPTY rather than calling the delegate's serialize().
            this.lazyValue = SerializedValue.EMPTY;
        }
    }

    /**
     * The first caller to reach the lock fixes the value. It comes from the delegate's
     * serialize(), or is EMPTY when there is no delegate, and every later call returns that same
     * object.
     */
    public final SerializedValue getValue() {
        if (this.lazyValue != null) {
            return this.lazyValue;
        }
        synchronized (this) {
            if (this.lazyValue != null) {
                return this.lazyValue;
            } else if (this.delegate == null) {
                this.lazyValue = SerializedValue.EMPTY;
            } else {
                this.lazyValue = this.delegate.serialize();
            }
            return this.lazyValue;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyValueHolder)) {
            return false;
        }
        LazyValueHolder that = (LazyValueHolder) obj;
        ValueDelegate thisCallable = this.delegate;
        ValueDelegate thatCallable = that.delegate;
        // When neither side has a delegate, equality falls back to the resolved values, which may
        // serialize or fill both holders.
        if (thisCallable == null && thatCallable == null) {
            return getValue().equals(that.getValue());
        }
        if (thisCallable != null && thatCallable != null) {
            return thisCallable.equals(thatCallable);
        }
        // When only one side has a delegate, the other holder is given that delegate's default
        // instance before the two delegates are compared. This changes the other holder's state.
        if (thisCallable != null) {
            that.setDelegate(thisCallable.getDefaultInstance());
            return thisCallable.equals(that.delegate);
        }
        setDelegate(thatCallable.getDefaultInstance());
        return this.delegate.equals(thatCallable);
    }

    /**
     * Every instance hashes to 1, so the hash stays consistent with equals whichever form each
     * side holds.
     */
    @Override
    public int hashCode() {
        return 1;
    }
}
