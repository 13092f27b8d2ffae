/*
 * Extension that always throws DefinitionOverrideException, naming this provider's definition and
 * the given key.
 */
package o

import org.koin.core.error.DefinitionOverrideException

/**
 * Throw override exception
 */
fun InstanceProvider<*>.throwOverride(key: String) {
    throw DefinitionOverrideException("Already existing definition for $definition at $key")
}
