/*
 * Adapts a two-pair callback into a sink call: invoke delegates to collect, which reads the
 * response from the first pair. It then passes the response data, a null middle argument and that
 * pair's second value to the sink.
 */
package o

import com.raltabex.dto.UserListAPIResponse
import kotlin.Pair

/**
 * Bridge that forwards each paged callback to the [PagedSink].
 */
internal class PagedUserListCollector(
    private val sink: PagedSink
) : (Pair<UserListAPIResponse<*>, Any?>, Pair<UserListAPIResponse<*>, Any?>) -> Unit {
    override fun invoke(
        page: Pair<UserListAPIResponse<*>, Any?>,
        context: Pair<UserListAPIResponse<*>, Any?>
    ) {
        collect(page, context)
    }

    fun collect(
        page: Pair<UserListAPIResponse<*>, Any?>,
        context: Pair<UserListAPIResponse<*>, Any?>
    ) {
        val response = page.first
        // Both branches make the same sink call, so the count-versus-limit check does not change
        // what is delivered.
        if (response.count < response.limit) {
            sink.collect(response.data, null, page.second)
        } else {
            sink.collect(response.data, null, page.second)
        }
    }
}
