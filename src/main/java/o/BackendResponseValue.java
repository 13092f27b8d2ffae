/*
 * Holds a non-null status and a wait time in milliseconds, returned by valueOf() and cancelAll();
 * equality and hashing use both values and compare against any hasGapsToFix, not only this class.
 */
package o;

final class BackendResponseValue extends hasGapsToFix {
    private final hasGapsToFix.valueOf status;
    private final long nextRequestWaitMillis;

    BackendResponseValue(hasGapsToFix.valueOf responseStatus, long j) {
        if (responseStatus != null) {
            status = responseStatus;
            nextRequestWaitMillis = j;
            return;
        }
        // Reached only when the status is null; rejecting it here lets equals and hashCode call
        // status methods without a null check.
        throw new NullPointerException("Null status");
    }

    @Override
    public hasGapsToFix.valueOf valueOf() {
        return status;
    }

    @Override
    public long cancelAll() {
        return nextRequestWaitMillis;
    }

    @Override
    public String toString() {
        return "BackendResponse{status=" + status + ", nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof hasGapsToFix)) {
            return false;
        }
        hasGapsToFix backendResponse = (hasGapsToFix) obj;
        // z starts true and is cleared only when both status and wait time match, so the negated
        // result is true just for a full match.
        if (status.equals(backendResponse.valueOf()) && nextRequestWaitMillis == backendResponse.cancelAll()) {
            z = false;
        }
        return !z;
    }

    @Override
    public int hashCode() {
        long j = nextRequestWaitMillis;
        // Folds the long into an int by XORing its high and low 32 bits; for a wait of 1 the low
        // part is 1 and the high part 0.
        return (status.hashCode() ^ 1000003) * 1000003 ^ ((int) (j ^ (j >>> 32)));
    }
}
