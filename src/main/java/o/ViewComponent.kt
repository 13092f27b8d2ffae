package o

/**
 * A view component: a view delegate whose views are bound through its view binder.
 */
abstract class ViewComponent : BaseViewDelegate()
