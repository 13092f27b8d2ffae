/*
 * Wraps the observer's class-info handler as a suspend function, forwarding each argument.
 */
package o

internal class HandleClassInfoFunction(private val receiver: InClassObserver) : suspend (InClassInfo) -> Unit {
    override suspend operator fun invoke(feed: InClassInfo) = receiver.handleClassInfo(feed)
}
