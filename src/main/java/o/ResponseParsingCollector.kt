package o

import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

class ResponseParsingCollector(
    private val collector: FlowCollector<String?>,
    private val responseId: String,
    private val parser: ResponseParser
) : FlowCollector<Payload> {

    /**
     * Emits exactly one value per payload, so every upstream change reaches the collector, even
     * when the key is absent.
     */
    override suspend fun emit(value: Payload) {
        val item = value.get(PayloadKeys.stringKey(responseId))
        collector.emit(
            if (item != null) {
                try {
                    // The method is resolved reflectively once and cached by id.
                    val invoked = (ReflectiveLoader.methodCache[-1592133733]
                        ?: (ReflectiveLoader.loadClass(0, 16, 58394.toChar()) as Class<*>)
                            .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                            .also { ReflectiveLoader.methodCache[-1592133733] = it }) as Method
                    invoked.invoke(parser.payloadHolder, item) as String?
                } catch (throwable: Throwable) {
                    // Rethrows the cause so callers see the invoked method's own exception.
                    throw throwable.cause ?: throwable
                }
            } else {
                null
            }
        )
    }
}
