package com.calmevan.schedule.core.common.dto.invites

/** Where an invited member stands with a class invite. */
enum class InvitedUserStatus {
    NoInvite,
    Pending,
    Accepted,
    Dismissed,
    Cancelled,
    PendingCancelled,
    Unknown,
}
