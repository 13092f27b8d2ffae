package app

// The base of the view delegates that are bound with a lifecycle owner.
typealias FragmentViewDelegate = o.ViewDelegate
