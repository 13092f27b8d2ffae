package o

/** The views a dev screen's delegate is bound to (o.CadenceSensorDevDelegate.onViewCreated). */
typealias DelegateView = BoundViews

/**
 * Base of the dev menu screens' view delegates: the screen binds it to its view, its views are
 * looked up there, its work follows the view's lifecycle and it hears when that view is destroyed.
 */
abstract class DevDelegateBase : ViewDelegate()
