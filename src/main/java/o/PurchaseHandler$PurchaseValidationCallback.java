/*
 * Holds a getClickEvent value and a lazily computed setIsUpdate result. Both are volatile so that
 * the double-checked locks in setValue and getResult see each other's writes. setValue fills the
 * value once and pins the result to setIsUpdate.cancel, while getResult derives the result from
 * the value when none is cached.
 */
package o;

import com.google.android.gms.internal.cast.zzpj;

public class PurchaseHandler$PurchaseValidationCallback {
    private static final setSharingFilterForAllPartners emptyValue = setSharingFilterForAllPartners.values();
    private volatile setIsUpdate cachedResult;
    protected volatile getClickEvent value;

    protected final void setValue(getClickEvent newValue) {
        // Calls after a value exists change nothing; the second check under the lock stops two
        // racing threads from both writing.
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (false) {
                            throw (zzpj) null;
                        }
                        this.value = newValue;
                        this.cachedResult = setIsUpdate.cancel;
                        return;
                    } catch (zzpj e) {
                        this.value = newValue;
                        this.cachedResult = setIsUpdate.cancel;
                    }
                }
            }
        }
    }

    public final int size() {
        if (this.cachedResult != null) {
            // Assumes any cached result is a setImeiData and reports the length of its
            // INotificationSideChannel array; the value is read only when no result is cached.
            return ((setImeiData) this.cachedResult).INotificationSideChannel.length;
        }
        if (this.value != null) {
            return this.value.onTransact();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseHandler$PurchaseValidationCallback)) {
            return false;
        }
        PurchaseHandler$PurchaseValidationCallback other = (PurchaseHandler$PurchaseValidationCallback) obj;
        getClickEvent thisValue = this.value;
        getClickEvent otherValue = other.value;
        if (thisValue == null && otherValue == null) {
            return getResult().equals(other.getResult());
        }
        if (thisValue != null && otherValue != null) {
            return thisValue.equals(otherValue);
        }
        // When only one side has a value, the missing side is filled from the other side's A_()
        // before comparing, so equals can change the state of either object.
        if (thisValue != null) {
            other.setValue(thisValue.A_());
            return thisValue.equals(other.value);
        }
        setValue(otherValue.A_());
        return this.value.equals(otherValue);
    }

    public final setIsUpdate getResult() {
        if (this.cachedResult != null) {
            return this.cachedResult;
        }
        synchronized (this) {
            if (this.cachedResult != null) {
                setIsUpdate result = this.cachedResult;
                return result;
            } else if (this.value == null) {
                this.cachedResult = setIsUpdate.cancel;
            } else {
                this.cachedResult = this.value.asInterface();
            }
            return this.cachedResult;
        }
    }

    /**
     * A constant keeps equal objects on equal hashes, since equality may be decided by the value
     * or by the result.
     */
    @Override
    public int hashCode() {
        return 1;
    }
}
