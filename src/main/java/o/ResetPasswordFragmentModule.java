/*
 * Hands out input connections for an editor and closes the previous connection before creating the
 * next one. Each new connection is built from the factory's connection arguments and the create
 * callback. All of this runs under a lock object. Once the closed flag is set, requests get null.
 */
package o;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import kotlin.jvm.functions.Function0;

final class ResetPasswordFragmentModule {

  private MembershipGatingFragmentModule_ContributeUseQuotaSheetFragmentmembership_platform_digital_gating_release factory;
  // the handle to the currently opened connection, if any
  private ConnectionHandle currentConnection;
  private boolean closed;
  private Function0<kotlin.Unit> onCreateCallback;
  /**
   * Guards currentConnection and closed, so two callers cannot both close and replace the
   * connection at the same time.
   */
  private Object lock = new Object();

  public final InputConnection createInputConnection(EditorInfo config) {
    synchronized (this.lock) {
      if (!this.closed) {
        if (this.currentConnection != null) {
            this.currentConnection.close();
        }
        this.currentConnection = InputConnections.create(this.factory.toConnectionArgs(config), this.onCreateCallback);
        // The handle is cast, so whatever InputConnections.create returns must also be an
        // InputConnection.
        return (InputConnection) this.currentConnection;
      } else {
        // once closed, no connection is handed out
        return null;
      }
    }
  }

  public final boolean isOpen() {
    return !this.closed;
  }
}
