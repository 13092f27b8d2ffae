/*
 * Task that, when executed, hands the client and the completion source to the stub obtained from
 * the stored ApiCall.Factory. The execution options, required features, auto-resolve flag and
 * instant-app value are passed unchanged to TaskBase.
 */
package o;

import android.os.RemoteException;

final class ResolvableApiException extends TaskBase {

  final ApiCall.Factory apiBuilder;

  ResolvableApiException(
      ApiCall.Factory execute, ExecutionOptions registerListenerMethod, Feature[] requiredFeatures, boolean autoResolveMissingFeatures, int enableInstantApps) {
    super(registerListenerMethod, requiredFeatures, autoResolveMissingFeatures, enableInstantApps);
    apiBuilder = execute;
  }

  @Override
  protected final void doExecute(ClientConfig.Client controller, ResultHolder<Void> taskCompletionSource)
      throws RemoteException {
    ApiCall.Factory.getStub(this.apiBuilder).execute(controller, taskCompletionSource);
  }
}
