package o

import app.Outcome
import com.raltabex.dto.UserListAPIResponse
import kotlin.Pair

/**
 * Loads the page for [index] and [key] and reports either the result or the failure to [report].
 */
internal suspend fun runAndReport(
    report: (Outcome<Pair<UserListAPIResponse, Any?>>) -> Unit,
    loader: UserListLoader,
    index: Int,
    key: Any?
) {
    // Every Throwable from loadPage becomes Failure, so report is called exactly once.
    val outcome = try {
        Outcome.Success(loader.loadPage(index, key))
    } catch (t: Throwable) {
        Outcome.Failure(t)
    }
    report(outcome)
}
