/*
 * Holds one shared UserInfo instance, built once when this file's class is initialized.
 */
@file:JvmName("AvatarWithRankKt")

package com.calmevan.social.dto.posts

import support.StringDecoder

val FILLER_USER_INFO: UserInfo = run {
    StringDecoder.prepare(790308627663140218L)
    UserInfo("")
}
