package o

import android.widget.TextView
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textinput.TextInput
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Abstract screen base that ties a username input and a complete-account button to one view model,
 * which is taken from the provider when the fragment is constructed.
 */
abstract class PrivacyQuizFragment(
    viewModelProvider: InstanceProvider<CompleteAccountFragmentViewModel>,
    private val channel: TriggerActionStore,
) : BaseFragment() {
    protected val viewModel: CompleteAccountFragmentViewModel = viewModelProvider.get()

    /**
     * Resolved through viewBinder, so it is only read after views are bound, as onViewBound does.
     */
    protected val completeAccountButton: Button by viewBinder().bind(R.id.complete_account_button, Button::class)

    protected val usernameTextInput: TextInput by viewBinder().bind(R.id.complete_account_username_textinput, TextInput::class)

    private val bubbleQA: TextView by viewBinder().bind(R.id.QA_text_view, TextView::class)

    override fun onViewBound(view: BoundViews, args: LifecycleHost) {
        super.onViewBound(view, args)
        // Registers the view model's state flow under the shared failure trigger key, scoped to
        // the given lifecycle host.
        channel.addStore(FAIL_COMPLETE_ACCOUNT_TRIGGER, viewModel.stateFlow(), args)
        //listen for input changes, trigger validation and filter
        usernameTextInput.addTextWatcher(
            args.lifecycle,
            KeyedTextWatcher(viewModel, ParentJob.USERNAME)
        )
        // The filter limits what can be typed, while the watcher above passes accepted text to the
        // view model keyed by USERNAME.
        usernameTextInput.setInputFilter(UsernameInputFilter.INSTANCE)
        //state from view model to view
        (CompleteAccountFragmentViewModel.stateFlowSnapshot(
            arrayOf<Any?>(viewModel),
            218911923,
            -218911922,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, viewModel) as Int
        ) as StateFlow<Boolean>).onEach(completeAccountButton::setLoading)
            .launchIn(args.lifecycleScope)
        //observe error text for username
        viewModel.updateHead().filterNotNull().onEach(usernameTextInput::setHintErrorText)
            .launchIn(args.lifecycleScope)
        //observe for form validity for button enable/disable
        viewModel.purchaseDetailsMap.onEach(this::handleFormValidity)
            .launchIn(args.lifecycleScope)
        // set up click listener
        completeAccountButton.setOnClickListener {
            // Each tap forwards to the view model; whether the button can be tapped is set by
            // handleFormValidity.
            viewModel.registerStringToReplace()
        }

        // binds the QA bubble view to its value from the view model
        QaBubbleBinder.bind(
            arrayOf<Any?>(bubbleQA, viewModel.channelValue()),
            -1216385788,
            1216385794,
            System.currentTimeMillis().toInt()
        )
    }

    /**
     * Runs on each emission of purchaseDetailsMap, which is collected in the lifecycle scope; open
     * so subclasses can change the reaction.
     */
    open fun handleFormValidity(formValidationState: Map<FormField, FieldValidity>) {
        usernameTextInput.setFieldValidity(formValidationState.validityOf(ParentJob.USERNAME))
        // The field shows only the username's validity, but the button needs the whole form valid,
        // so another invalid field keeps it disabled even when the username is valid.
        completeAccountButton.setEnabled(formValidationState.isFormValid())
    }

    fun noOp() {
    }

    companion object {
        /**
         * One companion key, so every instance registers with the channel under the same trigger.
         */
        private val FAIL_COMPLETE_ACCOUNT_TRIGGER = TriggerActionStore.Trigger("fail_complete_account_modal_key")
    }
}
