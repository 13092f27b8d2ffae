package com.calmevan.virtualcoach.common.actions

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The possible destinations to which a [ModalAction] can navigate.
 */
sealed interface ModalActionDestination : Parcelable {
    /**
     * Contains a parcelable [result] to be sent back under the given [requestKey].
     */
    @Parcelize
    data class FragmentResult(
        val result: Parcelable,
        val requestKey: String = "VIRTUAL_COACH_ACTIONS_REQUEST",
    ) : ModalActionDestination

    /**
     * Deep link to the given [url].
     */
    @Parcelize
    data class DeepLink(
        val url: String,
    ) : ModalActionDestination
}
