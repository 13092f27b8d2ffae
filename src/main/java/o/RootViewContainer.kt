package o

/** A view's hierarchy as the ViewFinder its delegate binds to. */
typealias RootViewContainer = app.RootViewFinder
