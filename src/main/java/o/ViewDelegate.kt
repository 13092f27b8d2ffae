package o

/**
 * A view delegate that also hears when its host's view goes away.
 */
abstract class ViewDelegate : BaseViewDelegate() {
    open fun onDestroyView() {}
}
