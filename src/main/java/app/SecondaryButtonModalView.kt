/*
 * Details view for an alert modal that shows a secondary button. The button is found once through
 * a view finder delegate. Each time the modal is bound, the base class binding runs first and then
 * the button text is set from the title of the current AlertModalConfiguration.
 */
package app

import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

class SecondaryButtonModalView @InjectedConstructor constructor(params: ViewHolderParams<ModalContent>) : BaseDetailsView(params) {

    private val modalSecondaryButtonDelegate = getViewFinder()
        .findView(ModalIds.id.modal_secondary_button, Button::class)

    /**
     * Reads the button through the finder delegate with the single property reference at index 0
     * of properties.
     */
    private val modalSecondaryButton: Button
        get() {
            val before = updateCounter + 29
            scheduleCounter = before % 128
            val parity = before % 2
            val value = modalSecondaryButtonDelegate.getValue(this, properties[0]) as Button
            val after = updateCounter + 121
            scheduleCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    override fun onBindModal(boundViews: BoundViewsParam, params: ModalParams) {
        val before = updateCounter + 95
        scheduleCounter = before % 128
        val parity = before % 2
        super.onBindModal(boundViews, params)
        // The button label is taken from the configuration's title, not from a separate button
        // field.
        val configuration: AlertModalConfiguration = getModalConfiguration().getConfiguration()
        modalSecondaryButton.setText(configuration.getTitle())
        val after = updateCounter + 111
        scheduleCounter = after % 128
        if (after % 2 == 0) {
            val crash = 21 / 0
        }
    }

    companion object {
        private var updateCounter: Int = 0
        private var scheduleCounter: Int = 1

        /**
         * Holds one entry, for modalSecondaryButton; its name and JVM signature match the getter
         * above.
         */
        private val properties: Array<KProperty<*>> = arrayOf(
            Reflection.property1(PropertyReference1Impl(SecondaryButtonModalView::class.java,
                "modalSecondaryButton", "getModalSecondaryButton()Lcom/calmevan/ui/digital/button/Button;", 0))
        )

        init {
            val before = updateCounter + 1
            scheduleCounter = before % 128
            val parity = before % 2
        }
    }
}
