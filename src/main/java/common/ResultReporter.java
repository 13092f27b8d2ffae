/*
 * Singleton remote task that invokes call() on the client's service and then reports success by
 * setting the result sink to true.
 */
package common;

import android.os.RemoteException;

public final class ResultReporter implements RemoteTask {
  public static final ResultReporter INSTANCE = new ResultReporter();

  @Override
  public final void execute(Object client, Object result) throws RemoteException {
    ServiceClient serviceClient = (ServiceClient) client;
    ResultSink resultSink = (ResultSink) result;
    int apiVersion = ServiceConstants.apiVersion;
    ((RemoteService) serviceClient.getService()).call();
    // Not reached if call() throws, so true marks only a completed call.
    resultSink.setResult(Boolean.valueOf(true));
  }

  private ResultReporter() {}
}
