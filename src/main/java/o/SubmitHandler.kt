/*
 * Filters each TextSelectionState by text length, then forwards the text to onText and the state
 * to holder.
 */
package o

internal class SubmitHandler(
  private val maxLength: Int?,
  private val onText: (String) -> Unit,
  private val holder: StateHolder<TextSelectionState>
) : (TextSelectionState) -> Unit {
    override fun invoke(state: TextSelectionState) {
        submit(state)
    }

    fun submit(state: TextSelectionState) {
        // A null maxLength disables the limit. With maxLength 5, "hello" passes, and "hello!" is
        // dropped without either call.
        if (maxLength == null || state.text().length <= maxLength) {
            onText(state.text())
            holder.applySelection(state)
        }
    }

}
