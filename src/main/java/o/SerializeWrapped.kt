/*
 * Passes a WrappedValue's values, cancelAll result and payload, in that order, to valueOf.
 */
package o

fun WrappedValueWriter.serializeWrapped(wrapped: WrappedValue) {
    valueOf(wrapped.values(), wrapped.cancelAll(), wrapped.payload())
}
