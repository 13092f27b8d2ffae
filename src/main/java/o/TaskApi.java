package o;

import android.os.RemoteException;

/**
 * Base class for a call that is executed on a client and completes a callback with its result.
 *
 * @param <A> Client type.
 * @param <ResultT> Result type.
 */
public abstract class TaskApi<A extends ModelBuildHelper.Client, ResultT> {

  private final boolean autoResolve;
  private final Feature[] features;
  private final int requestCode;

  /**
   * Leaves the instance with null features, auto-resolve off and request code 0.
   */
  @Deprecated // Use Builder to create subclass instances.
  public TaskApi() {
    features = null;
    autoResolve = false;
    requestCode = 0;
  }

  protected TaskApi(
      Feature[] features,
      boolean autoResolve,
      int requestCode) {
    this.features = features;
    // Auto-resolve only applies to a feature list. With null features it is stored as false even
    // when true is passed.
    this.autoResolve = features != null && autoResolve;
    this.requestCode = requestCode;
  }

  public static <A extends ModelBuildHelper.Client, ResultT> Builder<A, ResultT> builder() {
    return new Builder<>();
  }

  /** Only meaningful if the feature list is non-null. */
  public boolean isAutoResolve() {
    return autoResolve;
  }

  public final int getRequestCode() {
    return this.requestCode;
  }

  public final Feature[] getFeatures() {
    return features;
  }

  protected abstract void doExecute(A client, CalibrationCallback<ResultT> callback)
      throws RemoteException;

  /**
   * Builder for creating TaskApi instances.
   *
   * <p>The method is required. The rest is optional.
   *
   * @param <A> Client type.
   * @param <ResultT> Result type.
   */
  public static class Builder<A extends ModelBuildHelper.Client, ResultT> {

    private RemoteCall<A, CalibrationCallback<ResultT>> method;
    private Feature[] features;
    /**
     * Defaults to true, but the constructor drops it to false if no features are set.
     */
    private boolean autoResolve = true;
    private int requestCode = 0;

    private Builder() {}

    static <A extends ModelBuildHelper.Client, ResultT> RemoteCall<A, CalibrationCallback<ResultT>> getMethod(Builder<A, ResultT> builder) {
      return builder.method;
    }

    public TaskApi<A, ResultT> build() {
      // build fails this state check if setMethod was never called. The other settings are
      // optional.
      Preconditions.checkState(method != null, "execute parameter required");
      return new TaskApiImpl<>(this, features, autoResolve, requestCode);
    }

    public Builder<A, ResultT> setFeatures(Feature... features) {
      // The varargs array is kept as passed, so later changes to it are visible here.
      this.features = features;
      return this;
    }

    public Builder<A, ResultT> setRequestCode(int requestCode) {
      this.requestCode = requestCode;
      return this;
    }

    public Builder<A, ResultT> setMethod(RemoteCall<A, CalibrationCallback<ResultT>> method) {
      this.method = method;
      return this;
    }

    public Builder<A, ResultT> setAutoResolve(boolean autoResolve) {
      this.autoResolve = autoResolve;
      return this;
    }
  }
}
