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
