package o

import android.view.View

/*
 * The helper of the initial deal screen (InitialDealFragment) under the name it calls.
 */

/** The screen's view, as the fragment hands it to its delegate. */
class _handleMissingTypeId(val view: View)
