/*
 * Holds two top-level helpers: a check that a createDragSource carries two specific constant
 * values, and a Window extension that sets the appearance of the system-bar icons through
 * WindowCompat.
 */
@file:JvmName("WorkoutDetailsFragmentModule_ContributesMovementTrackerStatspost_workout_summary_release")

package o

import android.view.Window

import androidx.core.view.WindowCompat

fun matches(value: createDragSource?): Boolean {
    return value?.setIconSize() == createDragSource.findIgnoreUnknownProperties.ProtoBufTypeBuilder && value?.accessgetALLcp() == createDragSource.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory
}

fun Window.setLightSystemBars(
    lightStatusBars: Boolean,
    lightNavigationBars: Boolean = lightStatusBars,
) {
    return WindowCompat.getInsetsController(this, decorView).let {
        // True asks for dark icons suited to a light status-bar background.
        it.isAppearanceLightStatusBars = lightStatusBars
        it.isAppearanceLightNavigationBars = lightNavigationBars
    }
}
