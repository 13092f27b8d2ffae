package o

/** The view models in this package extend the view-model layer's base under this name. */
typealias BaseViewModel<P> = common.BaseViewModel<P>
