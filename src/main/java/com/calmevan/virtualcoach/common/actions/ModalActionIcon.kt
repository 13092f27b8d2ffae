package com.calmevan.virtualcoach.common.actions

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

/**
 * The possible icons to be rendered within a [ModalAction].
 */
sealed interface ModalActionIcon : Parcelable {
    /**
     * A resource that exists locally within the app.
     */
    @Parcelize
    data class Local(
        @DrawableRes val resId: Int
    ) : ModalActionIcon

    /**
     * An icon identified by the [slug].
     */
    @Parcelize
    data class FromSlug(
        val slug: String
    ) : ModalActionIcon

    /**
     * No icon will be rendered.
     */
    @Parcelize
    data object None : ModalActionIcon
}
