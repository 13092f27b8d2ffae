/*
 * Turns incoming Binder transactions into calls on the Cast controller listener methods.
 * dispatchTransaction switches on the transaction code and reads that call's arguments from the
 * Parcel in a fixed order. It then passes the Parcel to ParcelHelper.checkDataConsumed and only
 * after that invokes the matching callback. Codes 1 through 15 are handled and return true; any
 * other code returns false, reporting the transaction as not handled.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CastDeviceControllerListenerStub extends BinderStub implements CastControllerListener {
    public CastDeviceControllerListenerStub() {
        // Interface descriptor handed to the base stub, naming the remote interface these
        // transactions belong to.
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each case must read fields in exactly the order the sender wrote them. Parcel reads are
        // positional, so swapping two reads would misread the bytes instead of failing.
        switch (code) {
            case 1:
                int disconnectReason = data.readInt();
                ParcelHelper.checkDataConsumed(data);
                onDisconnected(disconnectReason);
                return true;
            case 2:
                // Reads the application metadata through its CREATOR before the two strings and
                // the boolean that follow it in the parcel.
                AppMetadata metadata = (AppMetadata) ParcelHelper.readTypedObject(data, AppMetadata.CREATOR);
                String sessionId = data.readString();
                String statusText = data.readString();
                boolean relaunched = ParcelHelper.readBoolean(data);
                ParcelHelper.checkDataConsumed(data);
                onApplicationConnected(metadata, sessionId, statusText, relaunched);
                return true;
            case 3:
                int connectFailureCode = data.readInt();
                ParcelHelper.checkDataConsumed(data);
                onApplicationConnectionFailed(connectFailureCode);
                return true;
            case 4:
                String applicationStatus = data.readString();
                // A double volume sits between the status string and the muted flag, so it must be
                // read second.
                double volume = data.readDouble();
                boolean muted = ParcelHelper.readBoolean(data);
                ParcelHelper.checkDataConsumed(data);
                onVolumeChanged(applicationStatus, volume, muted);
                return true;
            case 5:
                String textNamespace = data.readString();
                String textMessage = data.readString();
                ParcelHelper.checkDataConsumed(data);
                onTextMessage(textNamespace, textMessage);
                return true;
            case 6:
                String binaryNamespace = data.readString();
                // createByteArray reads a length-prefixed array and returns null when the sender
                // wrote a null array.
                byte[] binaryMessage = data.createByteArray();
                ParcelHelper.checkDataConsumed(data);
                onBinaryMessage(binaryNamespace, binaryMessage);
                return true;
            case 7:
                int applicationDisconnectReason = data.readInt();
                ParcelHelper.checkDataConsumed(data);
                onApplicationDisconnected(applicationDisconnectReason);
                return true;
            case 8:
                int requestResult = data.readInt();
                ParcelHelper.checkDataConsumed(data);
                onRequestResult(requestResult);
                return true;
            case 9:
                int connectionResult = data.readInt();
                ParcelHelper.checkDataConsumed(data);
                onConnectionResult(connectionResult);
                return true;
            case 10:
                String failedNamespace = data.readString();
                // The long request id is read before the int reason; reading them as int then long
                // would shift every later byte.
                long failedRequestId = data.readLong();
                int failureReason = data.readInt();
                ParcelHelper.checkDataConsumed(data);
                onMessageSendFailed(failedNamespace, failedRequestId, failureReason);
                return true;
            case 11:
                String sentNamespace = data.readString();
                long sentRequestId = data.readLong();
                ParcelHelper.checkDataConsumed(data);
                onMessageSent(sentNamespace, sentRequestId);
                return true;
            case 12:
                StatusUpdate statusUpdate = (StatusUpdate) ParcelHelper.readTypedObject(data, StatusUpdate.CREATOR);
                ParcelHelper.checkDataConsumed(data);
                onStatusUpdated(statusUpdate);
                return true;
            case 13:
                // Reads the device status the same way as case 2, with the CREATOR building the
                // object.
                DeviceStatusUpdate deviceStatus = (DeviceStatusUpdate) ParcelHelper.readTypedObject(data, DeviceStatusUpdate.CREATOR);
                ParcelHelper.checkDataConsumed(data);
                onDeviceStatusUpdated(deviceStatus);
                return true;
            case 14:
                int suspendCause = data.readInt();
                ParcelHelper.checkDataConsumed(data);
                onConnectionSuspended(suspendCause);
                return true;
            case 15:
                int receivedStatus = data.readInt();
                ParcelHelper.checkDataConsumed(data);
                onStatusReceived(receivedStatus);
                return true;
            // Unknown codes return false without reading the parcel.
            default:
                return false;
        }
    }
}
