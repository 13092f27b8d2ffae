/*
 * A bottom sheet whose done button takes focus once the views are bound and, when clicked,
 * dismisses the sheet through the SheetController obtained at construction.
 */
package app

import com.calmevan.ui.digital.button.Button

class DoNotSellShareDelegate
@InjectConstructor constructor(memberProvider: InstanceProvider<SheetController>) : BottomSheetBase() {

    private val scope: SheetController = memberProvider.get()

    private val doneButton: Button by rootHolder().findView(R.id.done_button_do_not_sell_share, Button::class)

    override fun onViewsBound(bundle: ViewBinder, frameHeader: FrameHeader) {
        super.onViewsBound(bundle, frameHeader)
        // Focus is requested after the base class binds the views.
        doneButton.requestFocus()
        doneButton.setOnClickListener { scope.dismiss() }
    }
}
