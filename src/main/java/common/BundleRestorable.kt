package common

import android.os.Bundle

/**
 * The hook a view-model factory calls with the fragment's arguments before the view model is
 * used. The factories call it under two names; [restore] runs [restoreState], which a view model
 * overrides to read its arguments.
 */
interface BundleRestorable {

    fun restoreState(arguments: Bundle?) {}

    fun restore(arguments: Bundle?) = restoreState(arguments)
}
