package o

/**
 * Variants of a name, each with its key, its status and its options (o/FullName.fromCollection
 * picks one variant and one of its options).
 */
interface VariantCollection {
    fun variants(): List<Variant>

    interface Variant {
        fun key(): String

        fun status(): VariantStatus

        fun options(): List<Option>
    }

    interface Option {
        fun name(): String

        fun isPrimaryMatch(): Boolean

        fun isSecondaryMatch(): Boolean
    }
}
