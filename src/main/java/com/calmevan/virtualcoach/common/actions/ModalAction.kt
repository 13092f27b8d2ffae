package com.calmevan.virtualcoach.common.actions

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A single action to be rendered in a modal.
 */
@Parcelize
data class ModalAction(
    val icon: ModalActionIcon,
    val text: String,
    val destination: ModalActionDestination,
) : Parcelable
