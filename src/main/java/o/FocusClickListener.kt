/*
 * When invoked with a clicked view, it ignores the view and asks the delegate's view model to
 * dismiss.
 */
package o

import android.view.View

internal class FocusClickListener(
    private val values: FilterFragmentDelegateTV
) : (View) -> Unit {

    fun onFocusClick(view: View) {
        values.viewModel.dismiss()
    }

    override fun invoke(view: View) {
        this.onFocusClick(view)
    }
}
