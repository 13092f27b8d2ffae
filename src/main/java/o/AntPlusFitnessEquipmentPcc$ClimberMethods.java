/*
 * Result handler that converts a measurements reply into a DownloadMonitorResult holding the
 * status and a map from each measurement's key to a wrapper around that measurement.
 */
package o;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.List;

final class AntPlusFitnessEquipmentPcc$ClimberMethods extends AntPlusFitnessEquipmentPcc$CalibrationResponse
{
    public AntPlusFitnessEquipmentPcc$ClimberMethods(final ApiCall.ResultListener resultListener) {
        super(resultListener);
    }
    
    @Override
    public final void onResponse(final MeasurementsResult measurementsResult) {
        final Status fromCode = StatusConverter.fromCode(measurementsResult.statusCode);
        final List measurements = measurementsResult.measurements;
        final HashMap hashMap = new HashMap();
        // A null list yields an empty map; if two measurements share a key, the later one replaces
        // the earlier.
        if (measurements != null) {
            for (final AntPlusBloodPressurePcc$BloodPressureMeasurement measurement : (List<AntPlusBloodPressurePcc$BloodPressureMeasurement>) measurements) {
                hashMap.put(measurement.getKey(), new AntPlusBikeSpeedDistancePcc$CalculatedSpeedReceiver(measurement));
            }
        }
        this.respond(new DownloadMonitorResult(fromCode, hashMap));
    }
}
