package o

import com.calmevan.membership.inapppurchases.api.InitialDeal

/**
 * Equality, hashing and copy still cover all five fields; only the text form is replaced.
 */
data class DealConfig(
    val label: String,
    val kind: DealKind,
    val mode: DealMode,
    val details: DealDetails,
    val deal: InitialDeal,
) {
    // The labels in this text do not match the property names.
    override fun toString(): String {
        return "nonDefaultValueNulls(values=" + this.label + ", cancelAll=" + this.kind + ", cancel=" + this.mode + ", INotificationSideChannel=" + this.details + ", valueOf=" + this.deal + ")"
    }
}
