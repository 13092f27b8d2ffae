/*
 * Result handler that delivers a FitnessResultData built from a coded reply and, when the reply
 * code is non-zero, cancels a shared list of FutureTasks.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.FutureTask;

final class AntPlusFitnessEquipmentPcc$CommandStatus$Status extends AntPlusFitnessEquipmentPcc$CalibrationResponse
{
    private final List tasks;
    
    AntPlusFitnessEquipmentPcc$CommandStatus$Status(final ApiCall.ResultListener resultListener, final List tasks) {
        super(resultListener);
        this.tasks = tasks;
    }
    
    @Override
    public final void onResponse(final AntPlusFitnessEquipmentPcc$BikeMethods bikeMethods) {
        this.respond(new FitnessResultData(StatusConverter.fromCode(bikeMethods.code), bikeMethods.data));
        // The listener is answered first; cancel(true) may interrupt tasks that are already
        // running, while a code of 0 leaves every task untouched.
        if (bikeMethods.code != 0) {
            final Iterator<FutureTask> iterator = this.tasks.iterator();
            while (iterator.hasNext()) {
                iterator.next().cancel(true);
            }
        }
    }
}
