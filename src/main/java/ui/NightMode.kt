/*
 * Reports whether the context's current configuration has the night UI mode set.
 */
package ui

import android.content.Context
import android.content.res.Configuration

public fun isNightMode(context: Context): Boolean {
    return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
