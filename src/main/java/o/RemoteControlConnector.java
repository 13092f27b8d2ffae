/*
 * Wraps one BTRCConnectionManager so that performing this ConnectionAction runs
 * BTRCConnectionManager$Actions.execute on that manager.
 */
package o;

import com.calmevan.evvotra.controllers.bluetooth.remotecontrol.BTRCConnectionManager;
import com.calmevan.evvotra.controllers.bluetooth.remotecontrol.BTRCConnectionManager$Actions;

public final class RemoteControlConnector implements ConnectionAction {
  /**
   * Set once in the constructor, so every perform call acts on the same manager.
   */
  public final BTRCConnectionManager connectionManager;

  public RemoteControlConnector(BTRCConnectionManager bTRCConnectionManager) {
    this.connectionManager = bTRCConnectionManager;
  }

  @Override // app.ConnectionAction
  public final void perform() {
    int zero = 2 % 2;
    int step = flowState + 121;
    flowCounter = step % 128;
    if (step % 2 == 0) {
      BTRCConnectionManager$Actions.execute(this.connectionManager);
      ((Object) null).hashCode();
      throw null;
    }
    BTRCConnectionManager$Actions.execute(this.connectionManager);
    int step2 = flowCounter + 99;
    flowState = step2 % 128;
    if (step2 % 2 != 0) {
      int trap = 56 / 0;
    }
  }

  private static int flowState = 0;
  private static int flowCounter = 1;
}
