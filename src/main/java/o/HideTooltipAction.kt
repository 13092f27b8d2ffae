/*
 * Function object that asks the given presenter to hide when invoked.
 */
package o

internal class HideTooltipAction(private val presenter: TooltipPresenter) : () -> Unit {
    override fun invoke() {
        hidePresenter()
    }

    private fun hidePresenter() = presenter.hide()
}
