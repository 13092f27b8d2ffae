/*
 * Holds an optional config builder and an optional set of allowed property keys, fixed once built.
 * The nested Builder gathers both through chained setters, and toBuilder hands the same two
 * references back so an option can be changed and rebuilt.
 */
package o

import o.Config.ConfigBuilder

class SmartLoginOption private constructor(
  private val configBuilder: ConfigBuilder?,
  private val keys: Set<PropertyKey>?
) {
  fun toBuilder(): Builder {
    return Builder().setConfigBuilder(configBuilder).setKeys(keys)
  }

  /**
   * @return the keys whose value is `true`
   */
  fun enabledKeys(): Set<String> {
    // A null config builder gives an empty set, never null.
    return configBuilder?.toMap()?.filterValues { it == true }?.keys ?: setOf()
  }

  fun isAllowed(value: List<Any?>, defaultKey: String?): Boolean {
    // A null key set allows every value; otherwise the value list and default key must together
    // equal a stored PropertyKey.
    return keys?.contains(PropertyKey(value, defaultKey)) ?: true
  }

  class Builder {
    private var configBuilder: ConfigBuilder? = null
    private var keys: Set<PropertyKey>? = null

    fun setConfigBuilder(configBuilder: ConfigBuilder?): Builder {
      this.configBuilder = configBuilder
      return this
    }

    fun setKeys(keys: Set<PropertyKey>?): Builder {
      this.keys = keys
      return this
    }

    fun build(): SmartLoginOption {
      return SmartLoginOption(configBuilder, keys)
    }
  }
}
