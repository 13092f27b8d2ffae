/*
 * Declares a binder-style remote interface, extending android.os.IInterface, for trainer, lap,
 * resistance and blood-pressure operations. Every method may throw RemoteException, which binder
 * calls use to report failure across process boundaries.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface getTrainerMethods extends IInterface {
    /**
     * Paired with removeLapListener, which takes the same listener type.
     */
    void addLapListener(subscribeLapOccuredEvent listener) throws RemoteException;

    void downloadHistory(AntPlusBloodPressurePcc$IDownloadAllHistoryFinishedReceiver receiver) throws RemoteException;

    void onMeasurement(AntPlusBloodPressurePcc$BloodPressureMeasurement measurement) throws RemoteException;

    void registerCallback(TrainerCallback$3 callback) throws RemoteException;

    void registerTorqueReceiver(AntPlusFitnessEquipmentPcc$ICalculatedTrainerTorqueReceiver receiver) throws RemoteException;

    void removeLapListener(subscribeLapOccuredEvent listener) throws RemoteException;

    void requestStatus(AntPlusFitnessEquipmentPcc$CommandStatus$1 status) throws RemoteException;

    /**
     * Takes a raw List, so the element type is not checked at compile time.
     */
    void setPages(List pages) throws RemoteException;

    void setResistance(subscribeBasicResistanceEvent event) throws RemoteException;

    /**
     * Sends a resistance event together with a user configuration in one call.
     */
    void setUserConfiguration(subscribeBasicResistanceEvent event, subscribeRequestedUserConfigurationEvent configuration) throws RemoteException;
}
