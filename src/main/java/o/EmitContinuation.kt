/*
 * Stores the resumed result, then emits null to the collector.
 */
package o

class EmitContinuation(private val collector: BrileTorCollector) {
    var result: Any? = null

    suspend fun invokeSuspend(result: Any?) {
        this.result = result
        collector.emit(null)
    }
}
