/*
 * Result handler for replies that may carry a file descriptor stream, giving the listener a
 * ResetResult with the status and an optional MeasurementDownload.
 */
package o;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

final class AntPlusFitnessEquipmentPcc$Capabilities extends AntPlusFitnessEquipmentPcc$CalibrationResponse
{
    private final DataChannel channel;
    
    public AntPlusFitnessEquipmentPcc$Capabilities(final ApiCall.ResultListener resultListener, final DataChannel dataChannel) {
        super(resultListener);
        // The channel is required here because a reply with a stream sends on it.
        this.channel = Checks.checkNotNull(dataChannel);
    }
    
    @Override
    public final void onResponse(final DownloadResponse downloadResponse) {
        MeasurementDownload measurementDownload;
        if (downloadResponse.stream != null) {
            // AutoCloseInputStream closes the descriptor when the stream is closed; the wrapped
            // download is sent on the channel before the listener sees it.
            measurementDownload = new MeasurementDownload(new ParcelFileDescriptor.AutoCloseInputStream(downloadResponse.stream));
            this.channel.send(new AntPlusBloodPressurePcc$IResetDataAndSetTimeFinishedReceiver(measurementDownload));
        }
        else {
            // Without a stream the result still arrives, with a null download.
            measurementDownload = null;
        }
        this.respond(new ResetResult(new Status(downloadResponse.statusCode), measurementDownload));
    }
}
