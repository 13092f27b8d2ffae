package o

import com.calmevan.ui.digital.textinput.TextInput

/**
 * Binds a text input field and revalidates it on an editor action or a click on the anchor view.
 */
class FieldValidator @Inject constructor(
    dependencies: ViewHolderDependencies<*>,
    private val editorActionFactory: TextInputEditorActionListenerFactory,
    rule: ValidationRule
) : TextInputConfiguration(dependencies, rule) {

    override fun bind(viewHolder: FormFieldViewHolder, data: FormFieldViewModel) {
        super.bind(viewHolder, data)
        // The keyboard editor action and a click on the anchor view both lead to the same
        // revalidate call.
        textInput.setEditorActionListener(editorActionFactory.createEditorActionListener(::revalidate))
        anchorView.setOnClickListener { revalidate() }
    }

    /**
     * Method to request a validation on this field.
     */
    private fun revalidate() {
        // An invalid state passes the input to TextInput.dispatch and leaves focus where it is.
        if (!state.isValid) {
            val input = textInput
            TextInput.dispatch(arrayOf<Any?>(input), 604211808, -604211808, System.identityHashCode(input))
        } else {
            // A valid field moves focus to the anchor view before the state is marked valid.
            anchorView.requestFocus()
            state.markValid()
        }
    }
}
