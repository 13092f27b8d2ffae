/*
 * Represents an empty Optional as one shared instance: get() throws, orNull is null, and absent()
 * casts that same object to whatever T is requested.
 */
package o

class Absent<T> private constructor() : Optional<T>() {

	override val isPresent: Boolean = false

	override val orNull
		get() = null

	override fun get(): Nothing =
		throw IllegalStateException("Optional.get() cannot be called on an absent value")

	// Keeps the singleton when deserialized.
	private fun readResolve(): Any? = instance

	override fun equals(other: Any?) = other === this
	override fun hashCode() = 2040732332
	override fun toString() = "Optional.absent()"

	companion object {

		private const val serialVersionUID = 0L

		val instance: Absent<Any> = Absent()

		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		fun <T> absent(): Optional<T> {
			// The cast is unchecked, but the instance holds no T, so get() throws and orNull
			// returns null for every T.
			return Absent.instance as Optional<T>
		}
	}
}
