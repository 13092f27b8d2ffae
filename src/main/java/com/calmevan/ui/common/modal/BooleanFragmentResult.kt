package com.calmevan.ui.common.modal

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * [Parcelable] container to communicate a boolean value as a fragment result.
 */
@Parcelize
data class BooleanFragmentResult(val value: Boolean) : Parcelable
