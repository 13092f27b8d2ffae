/*
 * Result handler that builds a CommandStatusResult, converting the reply's commandId field into
 * the Status and passing its statusCode field as the second value.
 */
package o;

final class AntPlusFitnessEquipmentPcc$CommandStatus$CommandId extends AntPlusFitnessEquipmentPcc$CalibrationResponse
{
    public AntPlusFitnessEquipmentPcc$CommandStatus$CommandId(final ApiCall.ResultListener resultListener) {
        super(resultListener);
    }
    
    @Override
    public final void onResponse(final RawCommandStatus rawCommandStatus) {
        this.respond(new CommandStatusResult(StatusConverter.fromCode(rawCommandStatus.commandId), rawCommandStatus.statusCode));
    }
}
