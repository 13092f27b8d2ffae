/*
 * Passes each outcome through list() to the handler's onResult, keeping its possibly null key.
 */
package o

import o.PageSource.Handler

internal class ResultRelay(
    private val channel: Handler<String, Element>
): (Outcome<List<Element>, Throwable>, String?) -> Unit {
    override fun invoke(result: Outcome<List<Element>, Throwable>, key: String?) {
        channel.onResult(result.list(), key)
    }
}
