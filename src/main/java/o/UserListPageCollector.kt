package o

import com.raltabex.dto.UserListAPIResponse
import kotlin.Pair

/**
 * Forwards the items of the paged response, together with the second value
 * of the same pair, to the sink.
 */
internal class UserListPageCollector(
    private val loader: UserListLoader,
    private val sink: ResultSink
) : (Pair<UserListAPIResponse, Any?>, Pair<UserListAPIResponse, Any?>) -> Unit {
    /**
     * Delegates to deliverPage, so invoking the function and calling the method directly share one
     * path.
     */
    override fun invoke(
        page: Pair<UserListAPIResponse, Any?>,
        context: Pair<UserListAPIResponse, Any?>
    ) = deliverPage(page, context)

    /**
     * Sends the page's data with the second value of that same page pair, so items travel with
     * their paired value.
     */
    fun deliverPage(
        page: Pair<UserListAPIResponse, Any?>,
        context: Pair<UserListAPIResponse, Any?>
    ) {
        val response = page.first
        if (loader.currentItems().size < response.total) {
            sink.deliver(response.data, page.second)
        } else {
            sink.deliver(response.data, page.second)
        }
    }
}
