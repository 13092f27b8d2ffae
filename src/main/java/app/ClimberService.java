/*
 * Binder callback contract through which a remote service delivers results and events to this
 * process. Each payload type has its own overload under one of five names: onResult, onResponse,
 * onReply, onData and onUpdate. Java picks the overload from the argument's static type, so
 * callers need the exact payload type in hand. Every method can throw RemoteException when the
 * call across processes fails.
 */
package app;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface ClimberService extends IInterface {
    /**
     * Status is the Google Play services status type and is delivered on its own, with no other
     * payload.
     */
    void onResult(Status status) throws RemoteException;

    void onResult(SessionReply sessionReply) throws RemoteException;

    void onResult(StateReply stateReply) throws RemoteException;

    void onResult(PersonalSessionAccessRequest personalSessionAccessRequest) throws RemoteException;

    void onResult(BikeDataEvent bikeDataEvent) throws RemoteException;

    void onResult(GeneralSettingsEvent generalSettingsEvent) throws RemoteException;

    void onResponse(EquipmentReply equipmentReply) throws RemoteException;

    void onResponse(AccountReply accountReply) throws RemoteException;

    void onResponse(RecordReply recordReply) throws RemoteException;

    void onResponse(CalibrationRequest calibrationRequest) throws RemoteException;

    void onResponse(CalibrationInProgressEvent calibrationInProgressEvent) throws RemoteException;

    void onReply(EntryReply entryReply) throws RemoteException;

    void onReply(SettingReply settingReply) throws RemoteException;

    void onReply(ScanReply scanReply) throws RemoteException;

    void onReply(CapabilitiesEvent capabilitiesEvent) throws RemoteException;

    /**
     * The onData overloads carry data payloads and receivers. Because several overloads share this
     * name, an argument typed only as a common supertype will not compile against any of them.
     */
    void onData(TemperatureDataReceiver temperatureDataReceiver) throws RemoteException;

    void onData(IpcDefines ipcDefines) throws RemoteException;

    void onData(AntPlusEnvironmentPcc antPlusEnvironmentPcc) throws RemoteException;

    void onData(BikeMethods bikeMethods) throws RemoteException;

    void onData(CalculatedTrainerSpeedReceiver calculatedTrainerSpeedReceiver) throws RemoteException;

    void onData(ChangeReply changeReply) throws RemoteException;

    void onData(ListingReply listingReply) throws RemoteException;

    void onData(EllipticalMethods ellipticalMethods) throws RemoteException;

    void onData(RawTrainerDistance rawTrainerDistance) throws RemoteException;

    void onData(BasicResistanceEvent basicResistanceEvent) throws RemoteException;

    void onData(RequestedTargetPowerEvent requestedTargetPowerEvent) throws RemoteException;

    /**
     * TemperatureDataEvent is accepted here and also by onUpdate, so the method name the caller
     * uses decides which handler receives the event.
     */
    void onData(TemperatureDataEvent temperatureDataEvent) throws RemoteException;

    /**
     * The onUpdate overloads cover update and access payloads, as well as target power and
     * calibration responses.
     */
    void onUpdate(ClimberDataReceiver climberDataReceiver) throws RemoteException;

    void onUpdate(TokenReply tokenReply) throws RemoteException;

    void onUpdate(OpenAccessRequest openAccessRequest) throws RemoteException;

    void onUpdate(CalibrationResponseEvent calibrationResponseEvent) throws RemoteException;

    void onUpdate(TargetPowerEvent targetPowerEvent) throws RemoteException;

    void onUpdate(TemperatureDataEvent temperatureDataEvent) throws RemoteException;
}
