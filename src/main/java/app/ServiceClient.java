/*
 * Base for clients of a bound AIDL service. Each call wraps a function in a ServiceOperation that
 * the dispatcher runs; when a binder is attached, the function runs against the typed interface
 * and completes a SettableFuture, and an error fails that future. The service version comes from
 * versionGetter and is cached in cachedVersion. callServiceWithMinVersion checks that cached
 * version before running its function. The operation passed to the WebSocketListener also stores
 * the version read from each binder it is attached to.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.health.platform.client.impl.ipc.ApiVersionException;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

public abstract class ServiceClient<S extends IInterface> {
  /** Converts an IBinder into an interface defined in AIDL. */
  protected interface BinderConverter<S> {
    S asInterface(IBinder binder);
  }

  protected final OperationDispatcher dispatcher;
  protected final WebSocketListener listener;

  private final BinderConverter<S> converter;
  private final ServiceFunction<S, Integer> versionGetter;

  /**
   * -1 means unknown, and getCachedVersion treats it as a cache miss. It is volatile so that
   * writes made on other threads are visible to callers.
   */
  protected volatile int cachedVersion = -1;

  public ServiceClient(
          ConnectionInfo connectionInfo,
          OperationDispatcher dispatcher,
          BinderConverter<S> converter,
          ServiceFunction<S, Integer> versionGetter) {

    // On each attach this operation reads the version through converter and versionGetter and
    // stores it. It ignores errors and does no execution tracking.
    ServiceOperation attachListener = new ServiceOperation() {
      @Override
      public void attachBinder(IBinder binder) throws RemoteException {
        cachedVersion =
            versionGetter.apply(converter.asInterface(binder));
      }
      @Override
      public WebSocketListener getConnection() {
        return listener;
      }
      @Override
      public ServiceOperation trackExecution(ExecutionTracker attachObserver) {
        return this;
      }
      @Override
      public void onError(Throwable t) {}
    };

    String packageName = connectionInfo.getPackageName();
    String serviceAction = connectionInfo.getServiceAction();
    listener = new WebSocketListener(
        packageName, serviceAction, connectionInfo.getServiceName(), attachListener);
    this.dispatcher = dispatcher;
    this.converter = converter;
    this.versionGetter = versionGetter;
  }

  protected <R> ListenableFuture<R> callSink(ServiceFunction<S, R> sink) {
    // Adapts a synchronous function by setting its return value straight onto the future.
    return callService((service, future) -> future.set(sink.apply(service)));
  }

  protected <R> ListenableFuture<R> callService(AsyncServiceFunction<S, R> function) {
    SettableFuture<R> future = SettableFuture.create();
    // The future is returned at once and completes later through the operation's attachBinder or
    // onError.
    dispatcher.execute(createCallback(function, future));
    return future;
  }

  protected <R> ListenableFuture<R> callServiceWithMinVersion(
      int minVersion, AsyncServiceFunction<S, R> function) {
    SettableFuture<R> future = SettableFuture.create();

    // The version comes from the cache when known, so the check may need no service call.
    Futures.addCallback(
        getCachedVersion(false),
        new FutureCallback<Integer>() {
          @Override
          public void onSuccess(Integer result) {
            // For example, with minVersion 3 and result 2, a plain operation is dispatched on the
            // listener and the future fails with ApiVersionException(2, 3), so the function never
            // runs.
            if (result < minVersion) {
              dispatcher.execute(new BaseServiceOperation(listener));
              future.setException(
                  createVersionException(result, minVersion));
            } else {
              dispatcher.execute(createCallback(function, future));
            }
          }

          @Override
          public void onFailure(Throwable t) {
            future.setException(t);
          }
        },
        MoreExecutors.directExecutor());

    return future;
  }

  protected ListenableFuture<Integer> getCachedVersion(boolean forceRefresh) {
    // For example, with cachedVersion 5 and forceRefresh false, this returns 5 without
    // dispatching. forceRefresh true always queries the service.
    if (cachedVersion != -1 && !forceRefresh) {
      return Futures.immediateFuture(cachedVersion);
    }
    return Futures.transform(
        callSink(versionGetter),
            result -> {
              // Stores the new value for later calls. Because of directExecutor, this runs on the
              // thread that completes the callSink future.
              cachedVersion = result;
              return cachedVersion;
            },
        MoreExecutors.directExecutor());
  }

  protected Exception createVersionException(int currentVersion, int minimumVersion) {
    return new ApiVersionException(currentVersion, minimumVersion);
  }

  <R> ServiceOperation createCallback(
      AsyncServiceFunction<S, R> function, SettableFuture<R> future) {
    return new BaseServiceOperation(this.listener) {
      @Override
      public void attachBinder(IBinder binder) throws RemoteException {
        // The function gets the typed interface together with the future and is responsible for
        // completing it.
        function.execute(asService(binder), future);
      }

      @Override
      public void onError(Throwable t) {
        future.setException(t);
      }

      @Override
      public ServiceOperation trackExecution(ExecutionTracker attachObserver) {
        // Registers the pending future with the tracker so its execution can be followed.
        attachObserver.track(future);
        return this;
      }
    };
  }

  S asService(IBinder binder) {
    return converter.asInterface(binder);
  }
}
