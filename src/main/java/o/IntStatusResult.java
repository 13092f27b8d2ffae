/*
 * Immutable result that pairs a Play services Status with an int value. Both are fixed in the
 * constructor and returned unchanged through the ResultTypes.IntResult getters.
 */
package o;

public final class IntStatusResult implements ResultTypes.IntResult {
    private final com.google.android.gms.common.api.Status status;
    private final int value;

    @Override // o.ResultTypes.IntResult
    public final int getValue() {
        return this.value;
    }

    @Override // o.ResultTypes.IntResult
    public final com.google.android.gms.common.api.Status getStatus() {
        return this.status;
    }

    public IntStatusResult(com.google.android.gms.common.api.Status status, int i) {
        this.status = status;
        this.value = i;
    }
}
