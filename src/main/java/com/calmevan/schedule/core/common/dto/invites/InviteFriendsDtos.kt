/*
 * Adds an isCancelled shorthand for checking InviteStatus values.
 */
package com.calmevan.schedule.core.common.dto.invites

val InviteStatus.isCancelled
    get() = this == InviteStatus.Cancelled
