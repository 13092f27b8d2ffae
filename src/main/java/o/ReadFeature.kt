/*
 * Sealed hierarchy of three cases: an empty singleton, a record of six text fields, and a
 * label-only case, so a when over them can be exhaustive. Both classes define equality by value,
 * comparing each field.
 */
package o

sealed class ReadFeature {

    object Empty : ReadFeature()

    class Detailed(
        val title: String,
        val subtitle: String,
        val description: String,
        @JvmField val code: String,
        @JvmField val label: String?,
        val footer: String?
    ) : ReadFeature() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Detailed) return false

            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (description != other.description) return false
            if (code != other.code) return false
            if (label != other.label) return false
            if (footer != other.footer) return false

            return true
        }

        /**
         * Mixes the fields in declaration order with the multiplier 31; a null label or footer
         * adds 0, so equal objects hash alike.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + code.hashCode()
            result = 31 * result + (label?.hashCode() ?: 0)
            result = 31 * result + (footer?.hashCode() ?: 0)
            return result
        }

        override fun toString() =
            "values(notify=$title, cancel=$subtitle, valueOf=$description, cancelAll=$code, values=$label, INotificationSideChannel=$footer)"
    }

    class Named(
        val label: String
    ) : ReadFeature() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Named) return false

            return label == other.label
        }

        /**
         * Hashes the one field that equals compares.
         */
        override fun hashCode() = label.hashCode()

        override fun toString() =
            "cancel(INotificationSideChannel=$label)"
    }
}
