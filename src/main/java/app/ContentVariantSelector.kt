package app

import dagger.Lazy
import javax.inject.Provider

public class ContentVariantSelector @InjectConstructor constructor(
  private val provider: Provider<ContentVariant>,
) {
  /**
   * Returns a value based on the current [ContentVariant], falling back to [default]
   * when no value is given for it.
   */
  public fun <TValue> select(
    default: Lazy<out TValue>,
    plain: Lazy<out TValue>? = null,
    wrapped: Lazy<out TValue>? = null,
    nested: Lazy<out TValue>? = null,
  ): TValue {
    val loremIpsumLocale = provider.get()
    val value = when (loremIpsumLocale) {
      ContentVariant.Plain -> plain
      ContentVariant.Wrapped -> wrapped
      ContentVariant.Nested -> nested
      else -> null
    }
    // Keyed and Other always use default, and only the chosen Lazy has get called, so the others
    // are never resolved.
    return (value ?: default).get()
  }
}
