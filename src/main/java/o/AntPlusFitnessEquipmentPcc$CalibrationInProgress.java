/*
 * Result handler that turns a CalibrationStatus reply into a FitnessResult, mapping its status
 * code through StatusConverter and carrying its value along, then hands it to the listener once.
 */
package o;

final class AntPlusFitnessEquipmentPcc$CalibrationInProgress extends AntPlusFitnessEquipmentPcc$CalibrationResponse
{
    public AntPlusFitnessEquipmentPcc$CalibrationInProgress(final ApiCall.ResultListener resultListener) {
        super(resultListener);
    }
    
    @Override
    public final void onResponse(final CalibrationStatus calibrationStatus) {
        this.respond(new FitnessResult(StatusConverter.fromCode(calibrationStatus.statusCode), calibrationStatus.value));
    }
}
