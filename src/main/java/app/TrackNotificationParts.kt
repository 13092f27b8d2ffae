package app

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import shared.InviteFriendsDelegateDigital

/*
 * What the scheduling modal's view logic (app.TrackNotificationHandler) is handed, written from its calls as they
 * stand nowhere; each works on the modal that the handler's views belong to.
 */

/** The handler's base: a view delegate bound to the modal's view and its lifecycle. */
typealias BaseNotificationHandler = o.ViewDelegate

/** The coroutine scope of [owner]'s lifecycle. */
fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

/** Closes the scheduling modal. */
class SchedulingController @Inject constructor(private val modal: SchedulingModalFragmentDigital) {
    fun dismiss() = modal.dismiss()
}

/**
 * The invites sent from the modal: the invite flow hands each sent invite to the modal's screens as a fragment
 * result under its request key (shared.InviteFriendsDelegateDigital).
 */
class PurchaseDetailsSource @Inject constructor(private val modal: SchedulingModalFragmentDigital) {
    fun details(): Flow<Bundle> = callbackFlow {
        val manager = modal.childFragmentManager
        manager.setFragmentResultListener(InviteFriendsDelegateDigital.REQUEST_KEY, modal) { _, result -> trySend(result) }
        awaitClose { manager.clearFragmentResultListener(InviteFriendsDelegateDigital.REQUEST_KEY) }
    }
}

/** Whether the modal's sheet is on screen, and shows a view in it. */
class NotificationVisibility @Inject constructor(private val modal: SchedulingModalFragmentDigital) {
    fun isVisible(): Boolean = modal.dialog?.isShowing == true

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }
}
