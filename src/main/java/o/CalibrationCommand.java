package o;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class CalibrationCommand implements Command {
    private final AntPlusBikePowerPcc$CalibrationMessage$1 callback;

    @Override // o.Command
    public final void execute() {
        AntPlusBikePowerPcc$CalibrationMessage$1 callback = this.callback;
        String mockLocationKey = FusedLocationProviderClient.KEY_MOCK_LOCATION;
        callback.cancel(null);
    }

    public CalibrationCommand(AntPlusBikePowerPcc$CalibrationMessage$1 calibrationCallback) {
        this.callback = calibrationCallback;
    }
}
