/*
 * Exposes the avatar view's resource id from a companion function carrying the annotation argument
 * AVATAR_VIEW_LAYOUT_ID.
 */
package com.calmevan.ui.di

import o.DigitalPlaybackTimeDatabase_Impl
import shared.AvatarR

abstract class UiModuleDigital {
    companion object {
        @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = "AVATAR_VIEW_LAYOUT_ID")
        fun getAvatarViewId(): Int = AvatarR.id.avatar_view
    }
}
