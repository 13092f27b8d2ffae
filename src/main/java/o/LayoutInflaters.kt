package o

import android.view.LayoutInflater

/**
 * Clones a LayoutInflater with a context that applies the dark app theme, so that
 * inflated views get the app's styling.
 */
fun LayoutInflater.cloneWithContext(): LayoutInflater =
    cloneInContext(
        ThemedContext(
            context,
            ThemeR.style.DarkAppTheme
        )
    )

/** Clones [inflater] with a context that applies the given theme (HealthConnectFragment's light or dark). */
fun inflateInContext(inflater: LayoutInflater, themeResId: Int): LayoutInflater =
    inflater.cloneInContext(ThemedContext(inflater.context, themeResId))

/** The inflater of a paywall screen (TrialReminderPaywallFragment): the dark app theme's, as [cloneWithContext]. */
fun LayoutInflater.wrap(): LayoutInflater = cloneWithContext()
