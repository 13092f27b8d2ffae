/*
 * Wraps a receiver as a one-argument function that forwards each value to
 * MembershipSettingsFragmentViewModel.setIconSize, failing with ClassCastException if the receiver
 * has another type.
 */
package com.calmevan.membership.settings

import kotlin.jvm.internal.FunctionReferenceImpl

import o.getAnalyticsValueannotations

internal class IconSizeReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, MembershipSettingsFragmentViewModel::class.java, "setIconSize", "setIconSize(Lo/getAnalyticsValueannotations\$setIconSize;)V", 0), (getAnalyticsValueannotations.setIconSize) -> Unit {

    override fun invoke(value: getAnalyticsValueannotations.setIconSize) {
        (receiver as MembershipSettingsFragmentViewModel).setIconSize(value)
    }
}
