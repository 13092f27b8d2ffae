/*
 * Looks up the platform AccessibilityManager from the given Context once, at construction, and
 * keeps it.
 */
package o

import android.content.Context
import android.view.accessibility.AccessibilityManager

class AccessibilityHelper(context: Context) : AccessibilityChecker {
    private val manager: AccessibilityManager

    companion object {
        const val DEFAULT_FLAGS = 8
    }

    init {
        // The !! makes construction throw NullPointerException if the context returns no service
        // for this name.
        val accessibilityManager = context.getSystemService("accessibility")!!
        this.manager = (accessibilityManager as AccessibilityManager)
    }
}
