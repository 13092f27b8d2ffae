/*
 * Builds the pending-invite view: createView delegates to pendingInviteView, which constructs a
 * new PendingInviteViewDigital on the given Context at every call.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.schedule.digital.schedulescreen.pendinginvites.PendingInviteViewDigital

class PendingInviteViewFactory(
    sessionContext: SessionContext
) : BaseViewFactory(sessionContext) {

    override fun createView(context: Context): View {
        return pendingInviteView(context)
    }

    fun pendingInviteView(context: Context): PendingInviteViewDigital {
        return PendingInviteViewDigital(context)
    }
}
