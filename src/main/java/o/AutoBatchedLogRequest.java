/*
 * Immutable holder for a list of log requests that rejects null at construction and compares by
 * list contents.
 */
package o;

import java.util.List;

final class AutoBatchedLogRequest extends BatchedLogRequest {
    private final List<LogRequest> logRequests;

    AutoBatchedLogRequest(List<LogRequest> logRequests) {
        // Rejecting null here lets getLogRequests, equals and hashCode use the list without
        // checks.
        if (logRequests == null) {
            throw new NullPointerException("Null logRequests");
        }
        this.logRequests = logRequests;
    }

    @Override
    public List<LogRequest> getLogRequests() {
        return logRequests;
    }

    @Override
    public String toString() {
        return "BatchedLogRequest{"
                + "logRequests=" + logRequests
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any BatchedLogRequest and uses List.equals, so element order matters.
        if (o instanceof BatchedLogRequest) {
            BatchedLogRequest that = (BatchedLogRequest) o;
            return this.logRequests.equals(that.getLogRequests());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For an empty list (hash 1), this gives 1000003 ^ 1 = 1000002.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= logRequests.hashCode();
        return h$;
    }

}
