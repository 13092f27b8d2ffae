/*
 * A fragment that wires the age input's editor action to a check before moving on. When the view
 * model reports no age, the input goes to a static dispatch and the method returns. When an age is
 * present, focus moves to the next view and the view model is told the age was entered.
 */
package o

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.ui.digital.textinput.TextInput

class CompleteAccountFragment @InjectConstructor constructor(
    viewModelHolder: ViewModelHolder<CompleteAccountFragmentViewModel>,
    private val editorActionProvider: EditorActionProvider,
    delegate: FragmentDelegate
) : PrivacyQuizFragment(viewModelHolder, delegate) {

    override fun onViewsBound(views: FragmentViews, state: FragmentState) {
        super.onViewsBound(views, state)
        ageInput()
            .setEditorActionListener(
                editorActionProvider.createEditorActionListener(::verifyIfAgeIsInputted)
            )
    }

    private fun verifyIfAgeIsInputted() {
        if (!viewModel().isAgeInputted()) {
            val input = ageInput()
            // Static dispatch on the input, keyed by its identity hash
            TextInput.dispatch(arrayOf<Any?>(input), 604211808, -604211808, System.identityHashCode(input))
            return
        }
        // Focus changes before the view model is notified of the entered age.
        nextFocusView().requestFocus()
        viewModel().onAgeInputted()
    }
}
