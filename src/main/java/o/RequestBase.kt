/*
 * Subclasses pass requests through sendRequest to the sender given at construction.
 */
package o

open class RequestBase @ConstructorMarker constructor(
    private val sender: RequestSender,
) {

    protected fun sendRequest(path: String, method: String, params: Map<String, String>) {
        sender.send(path, method, params)
    }
}
