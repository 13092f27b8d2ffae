/*
 * Base for result handlers that deliver one converted result to an ApiCall listener.
 */
package o;

class AntPlusFitnessEquipmentPcc$CalibrationResponse extends BaseResultHandler
{
    private ApiCall.ResultListener listener;
    
    public AntPlusFitnessEquipmentPcc$CalibrationResponse(final ApiCall.ResultListener listener) {
        this.listener = listener;
    }
    
    /**
     * Clears the listener after the first delivery, so later calls, or calls made with a null
     * listener, do nothing.
     */
    public final void respond(final Object o) {
        if (this.listener != null) {
            this.listener.onSuccess(o);
            this.listener = null;
        }
    }
}
