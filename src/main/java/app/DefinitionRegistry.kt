package app

import java.util.HashMap
import java.util.HashSet

class DefinitionRegistry @JvmOverloads constructor(val createdAtStart: Boolean = false) {

    var endTimes = HashSet<EagerDefinition<*>>()
        private set

    val propertyMap = HashMap<String, DefinitionFactory<*>>()

    val callbacks = HashSet<ScopeKey>()

    // Reports an already registered key unless skipCheck is set, then stores the entry.
    fun putProperty(key: String, properties: DefinitionFactory<*>, skipCheck: Boolean = false) {
        if (!skipCheck && propertyMap.containsKey(key)) {
            RegistryErrors.reportDuplicate(properties, key)
        }
        // If reportDuplicate returns, the new entry replaces the old one. With skipCheck set, the
        // replacement is silent.
        propertyMap[key] = properties
    }
}
