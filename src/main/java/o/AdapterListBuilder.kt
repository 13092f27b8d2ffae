/*
 * Builds the JSON adapter registry by adding the provided adapter list first and then the injected
 * factories, so entries from the list take precedence when a type is looked up.
 */
package o

import com.squareup.moshi.JsonAdapter as JsonValueAdapter
import com.squareup.moshi.Moshi as JsonAdapterRegistry
import common.AdapterList as AdapterProvider

class AdapterListBuilder @InjectedConstructor constructor(
  private val factories: Set<@JvmSuppressWildcards JsonValueAdapter.Factory>,
  private val extra: AdapterProvider
) {
  fun build(): JsonAdapterRegistry {
    val builder = JsonAdapterRegistry.Builder()
    extra.adapters.forEach { builder.add(it) }
    factories.forEach { builder.add(it) }
    return builder.build()
  }
}
