/*
 * Parcelable holder for the ids, flag target, user info and deletion flag that a flag-content
 * dialog needs, generated by kotlinx.parcelize.
 */
package com.calmevan.social.feed.posts.dialog

import android.os.Parcelable
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlagContentDialogData(
    val userId: String,
    val teamId: String,
    val whatToFlag: WhatToFlag,
    val userInfo: FlagContentUserInfo,
    val willContentBeDeletedAfterFlagging: Boolean
) : Parcelable
