/*
 * Holds one record of ten values: two required strings, optional strings, an optional count, an
 * icon string, a boolean flag and an optional invited-user status. As a data class it gets
 * equality, hashing and copy over all ten properties.
 */
package o

import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus
import com.raltabex.dto.SearchUser

data class PropertyValueAny(
    val first: String,
    val second: String,
    val third: String?,
    val count: Int?,
    @SearchUser.Companion.Category val icon: String,
    val fourth: String?,
    val fifth: String?,
    val flag: Boolean,
    val sixth: String?,
    val status: InvitedUserStatus?
) {

    /** Returns the same value as [icon]. */
    fun category(): String = icon

    /**
     * Prints every field in declaration order under its own label, and unset nullable fields print
     * as null.
     */
    override fun toString(): String = "PropertyValueAny(ProtoBufTypeBuilder=${this@PropertyValueAny.first}, OverwritingInputMerger=${this@PropertyValueAny.second}, setIconSize=${this@PropertyValueAny.third}, getCertificatePinner=${this@PropertyValueAny.count}, findIgnoreUnknownProperties=${this@PropertyValueAny.icon}, getPurchaseDetailsMap=${this@PropertyValueAny.fourth}, BuiltInFictitiousFunctionClassFactory=${this@PropertyValueAny.fifth}, ChannelKtcollect1=${this@PropertyValueAny.flag}, buildTransitiondefault=${this@PropertyValueAny.sixth}, accessgetALLcp=${this@PropertyValueAny.status})"
}
