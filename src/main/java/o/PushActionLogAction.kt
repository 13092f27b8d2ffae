/*
 * Logs a push notification action click when invoked. The campaign id, action id and action type
 * must each be non-null and not blank; otherwise a warning names the first missing one and nothing
 * is logged.
 */
package o

import app.core.b4
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PushActionLogAction(private val campaignId: String?, private val listener: BrazeDispatcher, private val actionId: String?, private val actionType: String?) : Lambda<Unit>(0), Function0<Unit> {
    fun log() {
        if (campaignId == null || campaignId.isBlank()) {
            BrazeLogger.log(listener, BrazeLogger.Priority.W, message = NoCampaignIdMessage)
            return
        }
        // Checks run campaign, then action id, then type, so when both id and type are blank only
        // the action id warning appears.
        if (actionId == null || actionId.isBlank()) {
            BrazeLogger.log(listener, BrazeLogger.Priority.W, message = EmptyActionIdMessage)
        } else if (actionType == null || actionType.isBlank()) {
            BrazeLogger.log(listener, BrazeLogger.Priority.W, message = EmptyActionTypeMessage)
        } else {
            listener.components().l().a(b4.k.a(campaignId, actionId, actionType))
        }
    }

    public override operator fun invoke() {
        log()
    }
}
