/*
 * Result handler that wraps a CalibrationResponseData reply into a CalibrationResponseEvent with
 * the converted status and the reply's data, delivered once through respond.
 */
package o;

final class AntPlusFitnessEquipmentPcc$CalibrationResponse$1 extends AntPlusFitnessEquipmentPcc$CalibrationResponse
{
    public AntPlusFitnessEquipmentPcc$CalibrationResponse$1(final ApiCall.ResultListener resultListener) {
        super(resultListener);
    }
    
    @Override
    public final void onResponse(final CalibrationResponseData calibrationResponseData) {
        this.respond(new CalibrationResponseEvent(StatusConverter.fromCode(calibrationResponseData.statusCode), calibrationResponseData.data));
    }
}
