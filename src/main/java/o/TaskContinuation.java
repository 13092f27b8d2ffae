/*
 * Declares a callback that turns a result into a follow-on Google Play services Task.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation<TResult, TContinuationResult> {
  public Task<TContinuationResult> then(TResult result) throws Exception;
}
