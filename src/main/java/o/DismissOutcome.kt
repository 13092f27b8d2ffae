/*
 * Defines a closed set of dismissal outcomes: plain text, no value, or a label paired with a
 * callback to run on dismiss. Each case overrides toString with its own fixed text.
 */
package o

sealed class DismissOutcome {

    data class WithText(val text: String) : DismissOutcome() {

        override fun toString(): String {
            return "setIconSize(ProtoBufTypeBuilder=$text)"
        }
    }

    object Unspecified : DismissOutcome() {

        override fun toString(): String {
            return "findIgnoreUnknownProperties"
        }

        override fun hashCode(): Int {
            return -91273174
        }

        /**
         * Unspecified equals only itself or another Unspecified, and its hashCode is a constant,
         * so all instances compare and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is Unspecified
        }
    }

    data class WithCallback(
        val label: String,
        val onDismiss: () -> Unit
    ) : DismissOutcome() {

        override fun toString(): String {
            return "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=$label, ProtoBufTypeBuilder=$onDismiss)"
        }
    }
}
