/*
 * Represents an optional with no value through one shared instance. get throws
 * IllegalStateException, orNull returns null and isPresent reports false. Since only one instance
 * exists, equals compares by identity and hashCode is a fixed constant, and readResolve returns
 * that instance when Java serialization reads one in.
 */
package o

class AbsentOptional<T> private constructor() : OptionalValue<T>() {
    private val present = false

    override fun get(): T {
        throw IllegalStateException("Optional.get() cannot be called on an absent value")
    }

    override fun toString(): String {
        return "Optional.absent()"
    }

    override fun orNull(): T? {
        return null
    }

    override fun isPresent(): Boolean {
        return present
    }

    override fun hashCode(): Int {
        return 2040732332
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    private fun readResolve(): Any {
        return singleton
    }

    companion object {
        private const val serialVersionUID = 0L
        private val singleton: AbsentOptional<Any> = AbsentOptional()

        @JvmStatic
        fun <T> absent(): OptionalValue<T> {
            // The cast is unchecked; one instance can serve every T because it never holds a T.
            @Suppress("UNCHECKED_CAST")
            return instance() as OptionalValue<T>
        }

        fun instance(): AbsentOptional<Any> {
            return singleton
        }
    }
}
