package com.calmevan.schedule.core.common.dto.invites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where an invited member stands with a class invite. */
@Parcelize
enum class InvitedUserStatus : Parcelable {
    NoInvite,
    Pending,
    Accepted,
    Dismissed,
    Cancelled,
    PendingCancelled,
    Unknown,
}
