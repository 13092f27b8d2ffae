package o

class TreeMultiset @Injected constructor(private val source: FlushSource) {

	/**
	 * Forwards straight to the source. There is no buffering of its own.
	 */
	fun flush() {
		source.flushPending()
	}
}
