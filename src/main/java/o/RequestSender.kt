package o

/** Sends a request to [path] with the HTTP [method] and query [params]. */
interface RequestSender {
    fun send(path: String, method: String, params: Map<String, String>)
}
