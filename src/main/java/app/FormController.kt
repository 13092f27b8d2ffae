package app

/** A form run step by step: its button states and the store that keeps what was entered. */
interface FormController {
    /** The store that the entered values are saved to. */
    val valueStore: ValueStore

    /** The state of the form's main button: next or done, enabled or not. */
    enum class ButtonState {
        NEXT_BUTTON_ENABLED,
        NEXT_BUTTON_DISABLED,
        DONE_BUTTON_ENABLED,
        DONE_BUTTON_DISABLED
    }

    /** Keeps a form's values. */
    interface ValueStore {
        suspend fun save(values: Map<String, Any>)

        suspend fun finish()
    }
}
