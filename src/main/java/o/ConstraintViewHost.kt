package o

import android.view.View

/**
 * android.view.View adapter for ConstraintSetHost.
 */
class ConstraintViewHost(private val view: View) : ConstraintSetHost
