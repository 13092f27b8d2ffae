/*
 * Extends SheetFragmentDelegate so that the button view takes focus after the base binding runs.
 * setClickHandler wires a caller-supplied callback to that same button.
 */
package o

import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel

public class ManageMembershipButtonBinder @InjectConstructor constructor(
    viewModel: DataHolder<ManageMembershipSheetFragmentViewModel>,
    divider: ViewHolderBase
) : SheetFragmentDelegate(viewModel, divider) {

    override fun bind(view: SheetViewBinding, intent: SheetContent) {
        super.bind(view, intent)
        buttonView().requestFocus()
    }

    public fun setClickHandler(onClick: () -> Unit) {
        buttonView().setOnClickListener {
            onClick()
        }
    }
}
