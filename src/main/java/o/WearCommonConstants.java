/*
 * A pending call that unregisters the listener stored under listenerKey. run removes the
 * ListenerRegistration from the separator's registration map. It then unregisters it through the
 * separator's client with this call's resultSource and clears the register method's listener. When
 * no registration is found, run sets the result to false. shouldAutoResolveMissingFeatures and
 * getRequiredFeatures read the same entry without removing it.
 */
package o;

import android.os.RemoteException;

public final class WearCommonConstants extends PendingApiCall {
  public final ListenerHandle.Key listenerKey;

  public WearCommonConstants(ListenerHandle.Key listenerKey, ResultSource resultSource) {
    super(4, resultSource);
    this.listenerKey = listenerKey;
  }

  @Override
  public final void track(CallTracker tracker, boolean flag) {}

  @Override
  public final boolean shouldAutoResolveMissingFeatures(PeriodFormatterBuilderSeparator separator) {
    ListenerRegistration registration = (ListenerRegistration) separator.getListenerRegistrations().get(this.listenerKey);
    return (registration != null && registration.registerMethod.shouldAutoResolveMissingFeatures());
  }

  @Override
  public final void run(PeriodFormatterBuilderSeparator separator) throws RemoteException {
    // Removing the entry, rather than reading it, means a second run for the same key finds
    // nothing and reports false.
    ListenerRegistration registration = (ListenerRegistration) separator.getListenerRegistrations().remove(this.listenerKey);
    if (registration != null) {
      registration.unregisterMethod.unregisterListener(separator.getClient(), resultSource);
      registration.registerMethod.clearListener();
      return;
    } 
    resultSource.setResult(false);
  }

  @Override
  public final ApiFeature[] getRequiredFeatures(PeriodFormatterBuilderSeparator separator) {
    ListenerRegistration registration = (ListenerRegistration) separator.getListenerRegistrations().get(this.listenerKey);
    return (registration == null) ? null : registration.registerMethod.getRequiredFeatures();
  }
}
