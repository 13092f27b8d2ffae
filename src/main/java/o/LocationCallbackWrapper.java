/*
 * Routes a finished location task to one listener: on success the result, cast to Location, goes
 * to onLocation, and otherwise the exception goes to onError.
 */
package o;

public final class LocationCallbackWrapper implements TaskContinuation {

    public final LocationResultListener callback;

    @Override
    public final Object onComplete(CompletedTask task) {
      LocationResultListener threadPolicy = callback;
      SharedDefault sharedDefault = SharedDefaults.INSTANCE;
      if (task.isSuccessful()) {
        threadPolicy.onLocation((android.location.Location)task.getResult());
        return null;
      }
      Exception exception = task.getException();
      // Throws NullPointerException here if the failed task carries no exception.
      exception.getClass();
      threadPolicy.onError(exception);
      return null;
    }

    public LocationCallbackWrapper(LocationResultListener threadPolicy) {
      callback = threadPolicy;
    }

}
