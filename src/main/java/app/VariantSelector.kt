package app

import dagger.Lazy
import javax.inject.Provider

class VariantSelector @InjectConstructor constructor(
    private val adapterProvider: Provider<AppVariant>
) {
    // Picks the lazy given for the current variant, falling back to [type] when that one is missing
    fun <TValue> select(type: Lazy<out TValue>, slinger: Lazy<out TValue>? = null, sproglet: Lazy<out TValue>? = null, alternate: Lazy<out TValue>? = null): TValue {
        // Only the chosen Lazy is resolved, so the other variants' values are never built. The
        // variant is read again on every call.
        return when (adapterProvider.get()) {
            AppVariant.Slinger -> slinger ?: type
            AppVariant.Sproglet -> sproglet ?: type
            AppVariant.Alternate -> alternate ?: type
            else -> type
        }.get()
    }
}
