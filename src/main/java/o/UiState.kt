/*
 * Defines a closed set of UI states: three singleton states and a Wrapped state that carries text.
 */
package o

sealed class UiState {
    object FirstState : UiState()
    object SecondState : UiState()
    object ThirdState : UiState()

    /**
     * Two Wrapped values are equal exactly when their text is equal, and hashCode comes from that
     * same text, so both agree.
     */
    class Wrapped(private val text: String) : UiState() {
        override fun toString(): String {
            return "findIgnoreUnknownProperties(BuiltInFictitiousFunctionClassFactory=$text)"
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        fun readText(): String {
            return text
        }

        override fun equals(obj: Any?): Boolean
        {
            if (this === obj) return true
            if (obj !is Wrapped) return false
            if (text != obj.text) return false
            return true
        }
    }
}
