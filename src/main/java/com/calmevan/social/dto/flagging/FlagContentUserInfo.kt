package com.calmevan.social.dto.flagging

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The author of the content being flagged, as the flagging screens show and report them.
 */
@Parcelize
data class FlagContentUserInfo(
    val userId: String,
    val username: String,
    val imageUrl: String?,
) : Parcelable
