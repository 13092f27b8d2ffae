/*
 * Suspends while it passes the result of delegate.cancelAll straight into serializer.cancelAll, so
 * the delegate call always runs first.
 */
package o

class PrefixedWriter @InjectConstructor constructor(
    private val serializer: AsWrapperTypeSerializer,
    private val delegate: BeanPropertyFilterProvider
) {
    suspend fun write() {
        serializer.cancelAll(delegate.cancelAll())
    }

}
