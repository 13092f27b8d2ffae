package app

/** The view models in this package that take a parameter extend the view-model layer's base under this name. */
typealias ParameterViewModel<P> = common.BaseViewModel<P>
