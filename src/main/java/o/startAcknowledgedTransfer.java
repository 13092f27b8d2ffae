/*
 * Client that sends three kinds of requests through doWrite, all built by the same chain. The
 * chain starts from setItemSpacingRes.cancelAll(), attaches an operation object that wraps the
 * arguments, tags it with a numeric code and finishes with INotificationSideChannel(). Two methods
 * use code 2425 and the third uses 2424. The constructor gives the isBuildingModels base the
 * context and fixed LocationServices and cancelPendingModelBuild values.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.location.LocationServices;

import java.util.List;

public class startAcknowledgedTransfer extends isBuildingModels<cancelPendingModelBuild.INotificationSideChannel.INotificationSideChannel_2>
{
    public static final int values = 0;
    
    public startAcknowledgedTransfer(final Context context) {
        super(context, LocationServices.valueOf, cancelPendingModelBuild.INotificationSideChannel.INotificationSideChannel$Stub, isBuildingModels.cancelAll.cancel);
    }
    
    public getCrankLengthStatus<Void> cancel(final PendingIntent obj) {
        return this.doWrite(setItemSpacingRes.cancelAll().values(new addDeathNotifier(obj)).cancel(2425).INotificationSideChannel());
    }
    
    public getCrankLengthStatus<Void> values(final List<String> list) {
        return this.doWrite(setItemSpacingRes.cancelAll().values(new AntChannelCommunicatorAidl$1(list)).cancel(2425).INotificationSideChannel());
    }
    
    /**
     * The incoming setLowPrioritySearchTimeout is first re-derived with the base class's context
     * attribution tag, and the request carries that derived value instead of the argument itself.
     */
    public getCrankLengthStatus<Void> cancel(final setLowPrioritySearchTimeout setLowPrioritySearchTimeout, final PendingIntent pendingIntent) {
        final setLowPrioritySearchTimeout valueOf = setLowPrioritySearchTimeout.valueOf(this.getContextAttributionTag());
        return this.doWrite(setItemSpacingRes.cancelAll().values(new setupIpcEventReceiverThread(valueOf, pendingIntent)).cancel(2424).INotificationSideChannel());
    }
}
