/*
 * Holds the display-ready fields of one invite plus three callbacks, for click, dismiss and an
 * invite action that takes a String and the InviteId.
 */
package app

import com.calmevan.schedule.core.common.dto.invites.InviteDetails
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.InviteUser
import com.calmevan.schedule.core.common.dto.invites.InviteUserId

/**
 * As a data class, equals and hashCode include the three function properties, so two models with
 * identical text but different lambda instances compare unequal.
 */
data class InviteUiModel(
    val inviteId: InviteId,
    val title: String,
    val subtitle: String,
    val description: String,
    val details: InviteDetails,
    val reservationStatus: ReservationStatus,
    @JvmField val inviteUserId: InviteUserId?,
    val dateText: String,
    val timeText: String,
    val isEnabled: Boolean,
    val invitees: List<InviteUser>,
    val message: String,
    @JvmField val note: String?,
    val onClick: () -> Unit,
    val onDismiss: () -> Unit,
    val onInviteAction: (String, InviteId) -> Unit
) {
    /**
     * Prints every constructor property in declaration order, each under the label shown here
     * rather than its property name; the function values print through their own toString.
     */
    override fun toString(): String =
        "accessgetSessioncp(ChannelKtcollect1=$inviteId, BuiltInFictitiousFunctionClassFactory=$title" +
            ", findIgnoreUnknownProperties=$subtitle, ClassifierNamePolicySHORT=$description" +
            ", getCertificatePinner=$details, registerStringToReplace=$reservationStatus" +
            ", scheduleImpl=$inviteUserId, getPurchaseDetailsMap=$dateText, accessconstructMessage=$timeText" +
            ", OverwritingInputMerger=$isEnabled, accessgetALLcp=$invitees, updateHead=$message" +
            ", buildTransitiondefault=$note, setIconSize=$onClick, ProtoBufTypeBuilder=$onDismiss" +
            ", ViewportPluginDefaultImpls=$onInviteAction)"
}
