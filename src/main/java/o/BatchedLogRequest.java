/*
 * Holds a non-null list of log requests as a LogRequestBatch, with equality and hashing based only
 * on that list.
 */
package o;

import java.util.List;

final class BatchedLogRequest extends LogRequestBatch {

  private final List<LogRequest> logRequests;

  BatchedLogRequest(List<LogRequest> logRequests) {
    if (logRequests == null) {
      throw new NullPointerException("Null logRequests");
    }
    this.logRequests = logRequests;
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
    // Any LogRequestBatch implementation can be equal to this one, because only the lists returned
    // by getLogRequests() are compared.
    if (o instanceof LogRequestBatch) {
      LogRequestBatch that = (LogRequestBatch) o;
      return this.logRequests.equals(that.getLogRequests());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1 times 1000003, XORed with the list's hash, so batches with equal lists hash
    // equally.
    int h = 1;
    h *= 1000003;
    h ^= logRequests.hashCode();
    return h;
  }

  @Override
  public List<LogRequest> getLogRequests() {
    return logRequests;
  }

}
