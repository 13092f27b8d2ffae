/*
 * Result handler that wraps each EventData reply in a CalculatedAccumulatedDistanceEvent and
 * passes it once to the listener.
 */
package o;

final class AntPlusFitnessEquipmentPcc$Capabilities$1 extends AntPlusFitnessEquipmentPcc$CalibrationResponse
{
    public AntPlusFitnessEquipmentPcc$Capabilities$1(final ApiCall.ResultListener resultListener) {
        super(resultListener);
    }
    
    @Override
    public final void onResponse(final EventData eventData) {
        this.respond(new CalculatedAccumulatedDistanceEvent(eventData));
    }
}
