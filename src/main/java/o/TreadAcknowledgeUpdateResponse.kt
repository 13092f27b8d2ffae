/*
 * Keeps itself registered with whichever NodeRegistry is current. replace removes it from the old
 * registry and adds it to the new one, attach re-registers it, and detach unregisters it.
 * requestReveal hands the creator a lazily resolved bounds supplier.
 */
package o

class TreadAcknowledgeUpdateResponse(private var current: GeneratedMessageV3FieldAccessorTableRepeatedEnumFieldAccessor
) : LoggingResponseBodyConverter() {
	override fun onAttach() {
		replace(current)
	}

	fun replace(next: GeneratedMessageV3FieldAccessorTableRepeatedEnumFieldAccessor) {
		detach()
		if (next is NodeRegistry) {
			next.registeredNodes().add(this)
		}
		current = next
	}

	private fun detach() {
		val current = current
		if (current is NodeRegistry) {
			current.registeredNodes().remove(this)
		}
	}

	override fun onDetach() {
		detach()
	}

	suspend fun requestReveal(bounds: Bounds?) {
		val creator = creator()
		// With no inference there is nothing to reveal, so the request ends silently.
		val inference = inference() ?: return
		creator.reveal(inference, ResumeBlock(bounds, this))
	}
}
