package core

import android.view.View

// The views a delegate is bound to (o.ViewFinder over a view's hierarchy, built as app.RootViewFinder),
// under the names this package's views and fragments construct them by before delegate.bind(...).

typealias TooltipViewListener = o.ViewFinder

fun TooltipViewListener(view: View): TooltipViewListener = app.RootViewFinder(view)
