/*
 * Supplies a DefinitionsOverride built from a DefinitionsSource taken from the provider on each
 * get call, so every call constructs a new override; the static helpers build the factory or the
 * override directly.
 */
package o

import javax.inject.Provider

class DefinitionsOverrideFactory(private val values: Provider<DefinitionsSource>) : ObjectProvider<Any> {
    public companion object {
        @JvmStatic
        public fun valueOf(provider: Provider<DefinitionsSource>): DefinitionsOverrideFactory {
            return DefinitionsOverrideFactory(provider)
        }

        @JvmStatic
        public fun values(definitions: DefinitionsSource): DefinitionsOverride {
            return DefinitionsOverride(definitions)
        }
    }

    public override fun get(): DefinitionsOverride {
        return values()
    }

    public fun values(): DefinitionsOverride {
        return values(values.get())
    }
}
