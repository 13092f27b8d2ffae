/*
 * Adapts a two-argument callback into a call on an equipment state. accept() casts its arguments
 * to AntPlusFitnessEquipmentPcc$EquipmentState and CalibrationCallback and wraps the callback in
 * an AntPlusFitnessEquipmentPcc$CalibrationInProgress$1. It then passes that wrapper to
 * state.values() with the receiver, listener and filters captured at construction, and null as the
 * fourth argument.
 */
package o;

import android.content.IntentFilter;
import android.os.RemoteException;

public final class CalibrationStarter implements BiAction {
  public final AntPlusBloodPressurePcc$IDownloadMeasurementsStatusReceiver receiver;
  public final StateListener listener;
  public final IntentFilter filters[];

  public CalibrationStarter(AntPlusBloodPressurePcc$IDownloadMeasurementsStatusReceiver receiver, StateListener listener, IntentFilter[] filters) {
    this.receiver = receiver;
    this.listener = listener;
    this.filters = filters;
  }

  /**
   * Arguments of the wrong type fail with ClassCastException before state.values() is reached.
   */
  @Override
  public final void accept(Object object, Object object2) throws RemoteException {
    AntPlusBloodPressurePcc$IDownloadMeasurementsStatusReceiver receiver = this.receiver;
    StateListener listener = this.listener;
    IntentFilter[] filters = this.filters;
    AntPlusFitnessEquipmentPcc$EquipmentState state = (AntPlusFitnessEquipmentPcc$EquipmentState) object;
    CalibrationCallback callback = (CalibrationCallback) object2;
    int unused = AntPlusBloodPressurePcc$DownloadMeasurementsStatusCode.INotificationSideChannel;
    state.values(new AntPlusFitnessEquipmentPcc$CalibrationInProgress$1(callback), receiver, listener, null, filters);
  }
}
