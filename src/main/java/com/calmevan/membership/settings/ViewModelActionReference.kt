/*
 * Wraps a receiver as a no-argument function whose every call runs SubSequence on it as a
 * MembershipSettingsFragmentViewModel.
 */
package com.calmevan.membership.settings

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewModelActionReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, MembershipSettingsFragmentViewModel::class.java, "SubSequence", "SubSequence()V", 0), () -> Unit {

    override fun invoke() {
        (receiver as MembershipSettingsFragmentViewModel).SubSequence()
    }
}
