/*
 * Binds an alert modal item by running the base binding, then setting the secondary button's text
 * from the model's configuration.
 */
package o

import com.calmevan.ui.digital.button.Button

public class AlertModalViewHolder @InjectConstructor constructor(
    holder: ItemHolder<ModalConfig>
) : BaseViewHolder(
    holder
) {   
    private val modalSecondaryButton by rootHolder.bindView(R.id.modal_secondary_button, Button::class)

    override fun bind(request: BindingContext, itemState: Payload) {
        // Base binding runs before the button text is updated.
        super.bind(request, itemState)
        
        val outlineButtonModel = model.configuration
        modalSecondaryButton.apply {
            text = outlineButtonModel.text
        }
    }
}
