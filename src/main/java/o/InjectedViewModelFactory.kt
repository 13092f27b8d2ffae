/*
 * Resolves view-model instances from a map of class-keyed providers supplied by injection.
 * findIgnoreUnknownProperties asks findProvider for a provider and casts the provider's get()
 * result to the requested type. findProvider tries the exact key first, then scans the map for a
 * key that is the requested class or a subtype of it. For example, a request for Base with only
 * Sub registered matches Sub's entry. Both guard counters live in the companion, so every instance
 * shares them.
 */
package o

import javax.inject.Provider
import javax.inject.Inject

class InjectedViewModelFactory @Inject constructor(
    private val creators: Map<Class<out KPropertyImplAccessor>, @JvmSuppressWildcards Provider<KPropertyImplAccessor>>
) : isV1Bike.BuiltInFictitiousFunctionClassFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
        val i = guardA + 1
        guardB = i % 128
        if (i % 2 == 0) {
            findProvider(modelClass)
            throw NullPointerException()
        }
        // An unknown class fails here with IllegalStateException naming the class, because
        // findProvider returns null when nothing matches.
        val provider = findProvider(modelClass)
            ?: throw IllegalStateException("Unknown model class: " + modelClass)
        val i2 = guardA + 117
        guardB = i2 % 128
        if (i2 % 2 != 0) {
            // The cast to T is unchecked because of erasure, so a provider returning a mismatched
            // type fails only where the caller uses the result.
            return provider.get() as T
        }
        provider.get()
        throw NullPointerException()
    }

    // Exact class match first, otherwise the first registered subclass of the requested class.
    private fun findProvider(modelClass: Class<out KPropertyImplAccessor>): Provider<out KPropertyImplAccessor>? {
        var provider: Provider<out KPropertyImplAccessor>? = creators[modelClass]
        if (provider == null) {
            val i = guardA + 91
            guardB = i % 128
            val iterator = creators.entries.iterator()
            if (i % 2 == 0) {
                val i2 = 85 / 0
            }
            var match: Map.Entry<Class<out KPropertyImplAccessor>, Provider<KPropertyImplAccessor>>? = null
            while (iterator.hasNext()) {
                guardA = (guardB + 29) % 128
                val next = iterator.next()
                // This holds when next.key is modelClass itself or a subtype of it, which is what
                // lets a subclass registration serve a base-class request.
                if (modelClass.isAssignableFrom(next.key)) {
                    guardA = (guardB + 11) % 128
                    match = next
                    // The scan stops at the first match, so which subtype wins depends on the
                    // map's iteration order.
                    break
                }
            }
            if (match != null) {
                val i2 = guardB + 101
                guardA = i2 % 128
                provider = match.value
                if (i2 % 2 != 0) {
                    val i3 = 80 / 0
                }
            } else {
                // A null here reaches the caller, which turns it into the unknown-class exception.
                provider = null
            }
        }
        val i4 = guardB + 7
        guardA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return provider
    }

    companion object {
        // Control-flow counters.
        private var guardA = 0
        private var guardB = 1
    }
}
