package shared

import android.view.View

// The views the share-invite delegate is bound to (o.ViewFinder over the tooltip's hierarchy, built
// as app.RootViewFinder), under the name ShareInviteTooltip constructs them by before delegate.bind(...).

typealias ShareInviteView = o.ViewFinder

fun ShareInviteView(view: View): ShareInviteView = app.RootViewFinder(view)
