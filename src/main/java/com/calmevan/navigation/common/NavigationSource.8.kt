package com.calmevan.navigation.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import shared.LabeledSource

/**
 * Representation of the source that initiated a navigation transition.
 *
 * Simple sources that don't have parameters are defined in this class as objects.
 */
sealed class NavigationSource(
    val label: String
) : Parcelable, LabeledSource {
    @Parcelize
    object Scheduler : NavigationSource("Class Scheduler")

    @Parcelize
    object SocialShareDeeplink : NavigationSource("Social Share Deeplink")

    @Parcelize
    object StackedClasses : NavigationSource("Stacked Classes")

    @Parcelize
    object SocialInvite : NavigationSource("Social Invite")

    @Parcelize
    object SubscriptionSelection : NavigationSource("Subscription Selection")

    // Source whose label is the given value, which also stays readable as a field
    sealed class Parameterized(@JvmField val value: String) : NavigationSource(value)
}
