/*
 * Supplies two objects for the onboarding fragment: a notification manager built from a context,
 * and the view model's arguments read from the fragment's bundle under the key
 * "boundViewModelParameter".
 */
package com.calmevan.virtualcoach.onboarding.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.calmevan.virtualcoach.onboarding.VirtualCoachOnboardingFragment
import com.calmevan.virtualcoach.onboarding.VirtualCoachOnboardingViewModel
import o.BundleArgumentReader

interface VirtualCoachOnboardingFragmentModule {
    companion object Providers {
        fun notificationManager(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)

        /**
         * requireArguments throws if the fragment has no arguments bundle, and requireNotNull
         * throws IllegalArgumentException if the reader returns null.
         */
        fun readArgs(fragment: VirtualCoachOnboardingFragment): VirtualCoachOnboardingViewModel.Args =
            requireNotNull(
                BundleArgumentReader.read(
                    fragment.requireArguments(),
                    "boundViewModelParameter",
                    VirtualCoachOnboardingViewModel.Args::class.java,
                )
            )
    }
}
