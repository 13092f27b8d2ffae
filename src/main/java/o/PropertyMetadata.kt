/*
 * Declares nested callbacks for failure, auth-token result and success outcomes.
 */
package o

public interface PropertyMetadata {

  public interface MergeInfo {
    public fun onFailure(exception: Throwable?)

    public fun onResult(authToken: String)

    public fun onSuccess()
  }
}
