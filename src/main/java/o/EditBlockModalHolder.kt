/*
 * Drives an edit-block modal from its view model. Each emitted state refreshes the title and a
 * formatted completed-at subtitle. The confirm and cancel buttons pass their clicks to the view
 * model. unbind() removes the click listeners that bind() installs.
 */
package o

import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public class EditBlockModalHolder @InjectConstructor constructor(
    viewModelFactoryProvider: InstanceProvider<EditBlockViewModel>,
    private val formatter: StringFormatter,
) : FragmentDelegate() {
    /**
     * Fetched once at construction, so this holder uses one view model instance for its whole
     * life.
     */
    private val delegate: EditBlockViewModel =
        viewModelFactoryProvider.get()
    private val confirmButton: Button by viewBinder().bind(R.id.confirm_button, Button::class)

    private val cancelButton: Button by viewBinder().bind(R.id.cancel_button, Button::class)

    private val title: TextView by viewBinder().bind(R.id.modal_edit_block_title, TextView::class)

    private val completedAt: TextView by viewBinder().bind(R.id.modal_edit_block_subtitle, TextView::class)
    override fun bind(rootView: ViewContainer, lifecycleOwner: LifecycleProvider) {
        super.bind(rootView, lifecycleOwner)
        delegate.state()
            .onEach {
                title.text = it.title()
                completedAt.text =
                    formatter.getString(R.string.circuits_edit_block_completed_at, it.completedAt())
            }
            .launchIn(lifecycleScopeOf(lifecycleOwner))
        confirmButton.setText(R.string.circuits_edit_block_confirm)
        confirmButton.setOnClickListener {
            delegate.onConfirmClicked()
        }
        cancelButton.setText(R.string.circuits_edit_block_cancel)
        cancelButton.setOnClickListener {
            delegate.onCancelClicked()
        }
    }

    override fun unbind() {
        super.unbind()
        // Clearing the listeners keeps their lambdas, which capture the view model, off the
        // buttons after unbind.
        confirmButton.setOnClickListener(null)
        cancelButton.setOnClickListener(null)
    }
}
