/*
 * Wraps a function as a consumer and hands each item, with that function, to Callbacks.call.
 */
package o

class FunctionItemConsumer(
    @JvmField val transform: Function1<Any?,
        Any?>
) : ItemConsumer<Any?> {
    override fun accept(item: Any?) {
        Callbacks.call(transform, item)
    }
}
