package o

import kotlinx.coroutines.flow.Flow

/**
 * Creates the empty array that the latest values of the flows are written into.
 */
internal class CombinedValuesProvider(
	private val flows: Array<out Flow<*>>
):() -> Array<Any?> {
	/**
	 * One null slot per flow, in the same order as flows.
	 */
	override fun invoke(): Array<Any?> {
		return Array(flows.size){null}

	}
}
