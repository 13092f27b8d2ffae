@file:JvmName("TeamInviteNames")

package shared

import android.content.Context
import kotlin.reflect.KClass

// The team invitation sheet's names (TeamInviteBottomSheetFragment and its module) under the package they import them from.

/** A fragment's tag: its class's name. */
object ClassNames {
    fun tagFor(fragmentClass: KClass<*>): String = common.tagOf(fragmentClass)
}

/** The size class of the screen a modal is shown on. */
object ScreenChecks {
    /** A tablet-sized screen: 600dp or more on its shorter side. */
    fun isLargeScreen(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}

/** Where a team invitation reached the member. */
enum class TeamInviteSource { NOTIFICATION, DEEP_LINK, IN_APP }

/** The provider of a screen's view model, under the name some modules take it by. */
typealias ValueProvider<T> = javax.inject.Provider<T>
