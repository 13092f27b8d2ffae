package o

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.calmevan.ui.digital.button.Button

class AlertModalDelegate @InjectConstructor constructor(producer: InstanceProvider<AlertModalPresenter>) : BaseDelegate() {
    /**
     * The presenter is fetched once, when the delegate is built, so every attach reuses that same
     * instance.
     */
    protected val presenter: AlertModalPresenter = producer.get()
    protected val modalTitle: TextView by viewBinder().bindView(R.id.modal_title, TextView::class)
    protected val modalMessage: TextView by viewBinder().bindView(R.id.modal_message, TextView::class)
    private val modalPrimaryButton: Button by viewBinder().bindView(R.id.modal_primary_button, Button::class)
    private val modalSecondaryButton: View by viewBinder().bindView(R.id.modal_secondary_button, View::class)

    override fun onViewCreated(views: BoundViews, owner: LifecycleOwner) {
        super.onViewCreated(views, owner)
        // Configuration is read on each attach, so a reattached modal shows the presenter's
        // current values.
        val config = presenter.configuration
        // Each part of the modal is only shown when the configuration provides it
        modalTitle.setVisible(config.title != null)
        modalTitle.text = config.title
        modalMessage.setVisible(config.message != null)
        modalMessage.text = config.message
        modalPrimaryButton.setVisible(config.positiveText != null)
        modalPrimaryButton.setText(config.positiveText)
        modalPrimaryButton.setOnClickListener { presenter.showPrimary() }
        // The secondary button toggles visibility and shows the configured label.
        modalSecondaryButton.setVisible(config.negativeText != null)
        (modalSecondaryButton as? Button)?.setText(config.negativeText)
        modalSecondaryButton.setOnClickListener { presenter.showSecondary() }
    }

    /**
     * Only notifies the presenter; nothing is hidden or detached here.
     */
    fun dismiss() {
        presenter.showNone()
    }

    companion object {
        /**
         * AlertModal's close notice comes in here: a selector (key + offset) of 1 dismisses the
         * delegate in args[0]; noise never changes the selector.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, noise: Int): Any? {
            if (key + offset == 1) (args[0] as AlertModalDelegate).dismiss()
            return null
        }
    }
}
