/*
 * Result handler that turns a reply with a code, a type and a payload into a
 * ZeroOffsetCalibrationResult, converting the code to a Status and delivering it once.
 */
package o;

final class AntPlusFitnessEquipmentPcc$CommandStatus extends AntPlusFitnessEquipmentPcc$CalibrationResponse
{
    public AntPlusFitnessEquipmentPcc$CommandStatus(final ApiCall.ResultListener resultListener) {
        super(resultListener);
    }
    
    @Override
    public final void onResponse(final AntPlusFitnessEquipmentPcc$1 response) {
        this.respond(new ZeroOffsetCalibrationResult(StatusConverter.fromCode(response.code), response.type, response.payload));
    }
}
