/*
 * Turns an invitation into styled text by choosing one string resource per Invitation variant and
 * passing that variant's names to styler.styleText. Format arguments go in the order inviter,
 * host, then occasion, and each variant supplies only the ones it has. The boolean flag is true
 * only for the Self variants. buildText formats the host-cancellation message from a single string
 * argument.
 */
package app

import android.text.SpannableStringBuilder

class InvitationTextFormatter @Injected constructor(private val styler: TextStyler) {
    fun buildSpannedText(p0: Invitation): SpannableStringBuilder {
        // The when is used as a return value, so it must cover every Invitation subtype; adding a
        // subtype requires a new branch here.
        return when (p0) {
            is Invitation.HostEncore -> styler.styleText(
                R.string.invited_by_host_encore,
                false,
                p0.hostName
            )

            is Invitation.HostLive -> styler.styleText(
                R.string.invited_by_host_live,
                false,
                p0.hostName
            )

            is Invitation.HostPremiere -> styler.styleText(
                R.string.invited_by_host_premiere,
                false,
                p0.hostName
            )

            is Invitation.HostScheduled -> styler.styleText(
                R.string.invited_by_host_scheduled,
                false,
                p0.hostName
            )

            is Invitation.HostOccasion -> styler.styleText(
                R.string.invited_by_host_occasion,
                false,
                p0.hostName,
                p0.occasion
            )

            is Invitation.InviterEncore -> styler.styleText(
                R.string.invited_by_inviter_encore,
                false,
                p0.inviterName,
                p0.hostName
            )

            is Invitation.InviterLive -> styler.styleText(
                R.string.invited_by_inviter_live,
                false,
                p0.inviterName,
                p0.hostName
            )

            is Invitation.InviterPremiere -> styler.styleText(
                R.string.invited_by_inviter_premiere,
                false,
                p0.inviterName,
                p0.hostName
            )

            is Invitation.InviterScheduled -> styler.styleText(
                R.string.invited_by_inviter_scheduled,
                false,
                p0.inviterName,
                p0.hostName
            )

            is Invitation.InviterOccasion -> styler.styleText(
                R.string.invited_by_inviter_occasion,
                false,
                p0.inviterName,
                p0.hostName,
                p0.occasion
            )

            // SelfEncore, SelfLive, SelfPremiere and SelfScheduled are matched by equality without
            // is, so they are single objects that carry no data. SelfOccasion uses is because it
            // holds an occasion.
            Invitation.SelfEncore -> styler.styleText(
                R.string.invited_by_self_encore,
                true
            )

            Invitation.SelfLive -> styler.styleText(
                R.string.invited_by_self_live,
                true
            )

            Invitation.SelfPremiere -> styler.styleText(
                R.string.invited_by_self_premiere,
                true
            )

            Invitation.SelfScheduled -> styler.styleText(
                R.string.invited_by_self_scheduled,
                true
            )

            is Invitation.SelfOccasion -> styler.styleText(
                R.string.invited_by_self_occasion,
                true,
                p0.occasion
            )
        }
    }

    /**
     * The one string is the only format argument, and the flag is false, as for the host and
     * inviter variants.
     */
    fun buildText(p0: String): SpannableStringBuilder {
        return styler.styleText(
            R.string.invited_cancelled_by_host,
            false,
            p0
        )
    }
}
