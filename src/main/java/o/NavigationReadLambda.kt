/*
 * Captures one navigation request as a suspend function over a coroutine scope, so it can run
 * later; each invocation navigates again with the same destination, extra and source.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.CoroutineScope

// Forwards the captured navigation request to the observer's navigator.
internal class NavigationReadLambda(
    private val observer: InClassObserver,
    private val destination: String,
    private val extra: String,
    private val source: NavigationSource) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The navigator is looked up through InClassObserver on each call, not captured when this
        // object is built.
        InClassObserver.getNavigator(observer).navigate(destination, extra, source)
    }
}
