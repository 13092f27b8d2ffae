package o;

import android.os.RemoteException;

/**
 * Encapsulates the information required for a single register operation.
 */
public abstract class RegistrationMethod<A extends ModelBuildHelper.Client, L> {

  private final Listeners.ListenerHolder<L> listenerHolder;

  /**
   * Constructor for RegistrationMethods
   *
   * @param listenerHolder The holder for the listener used for registration
   */
  protected RegistrationMethod(Listeners.ListenerHolder<L> listenerHolder) {
    this.listenerHolder = listenerHolder;
  }

  public Listeners.ListenerHolder<L> getListenerHolder() {
    return listenerHolder;
  }

  /**
   * Implementations register on the client and report a Boolean outcome through callbacks. A
   * RemoteException is passed on to the caller.
   */
  protected abstract void doRegister(A client, CalibrationCallback<Boolean> callbacks)
      throws RemoteException;
}
