/*
 * Holds whether the paywall exit view is expanded, which exit variant applies, and whether the
 * user can dismiss it.
 */
package o

import com.calmevan.membership.gating.tierselection.PaywallExitOption

data class PaywallExitConfig(
    val expanded: Boolean,
    val exitOption: PaywallExitOption.Variant,
    val dismissible: Boolean
) {
    override fun toString(): String =
        "postponeEnterTransition(ProtoBufTypeBuilder=" + expanded + ", accessgetALLcp=" + exitOption +
            ", setIconSize=" + dismissible + ")"
}
