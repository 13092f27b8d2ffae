/*
 * Builds a migration that copies legacy preference values into a new preferences store and skips
 * keys the store already holds. createMigration picks one of two PrefsMigration constructions by
 * comparing the key set's identity with a shared sentinel. A predicate decides whether the
 * migration runs, and migrateLegacy supplies the copy step. Only the exact default instance means
 * "no explicit keys"; any other set is treated as a key list.
 */
package app

import android.content.Context

/**
 * The set's identity marks the default, not its contents, so a separately created empty set does
 * not count as the default.
 */
private val emptyKeys: Set<String> = LinkedHashSet()

/**
 * Create a PrefsMigration that copies legacy preference values into a
 * Preferences datastore.
 *
 * @param newPrefsName the name of the newly setup Preferences datastore to migrate to
 * @param migrateKeys optional Set of keys that should be migrated; the default set is not passed on
 * @return PrefsMigration<PrefsState>
 */
fun Context.createMigration(
    newPrefsName: String,
    migrateKeys: Set<String> = emptyKeySet()
): PrefsMigration<PrefsState> = if (migrateKeys === emptyKeySet()) {
    // The sentinel branch omits migrateKeys, so PrefsMigration falls back to its own default for
    // that argument.
    PrefsMigration(
        context = this,
        newPrefsName = newPrefsName,
        shouldRunMigration = migrateKeys.shouldRunMigration(),
        migrate = migrateLegacy()
    )
} else {
    PrefsMigration(
        context = this,
        newPrefsName = newPrefsName,
        migrateKeys = migrateKeys,
        shouldRunMigration = migrateKeys.shouldRunMigration(),
        migrate = migrateLegacy()
    )
}

/**
 * Returns the shared key set used as the default for the migrateKeys parameter
 * @return Set<String>
 */
internal fun emptyKeySet() = emptyKeys

/**
 * Check if Preferences.Key<Any>(key) exists
 * @receiver Set<String> keys to check
 * @return True for the default key set, or if the new preferences don't contain one of the keys
 */
private fun Set<String>.shouldRunMigration(): suspend (PrefsState) -> Boolean = { newPrefs ->
    val newKeys = newPrefs.asMap().keys.map { it.name }
    when {
        // The default key set always runs the migration
        this === emptyKeySet() -> true
        else -> this.any { !newKeys.contains(it) } // True if new keys don't contain one of the migrateKeys
    }
}

/**
 * Copy the legacy key-value pairs whose keys are not yet in the new preferences
 * @return the migration function
 */
private fun migrateLegacy(): suspend (LegacyPrefs, PrefsState) -> PrefsState {
    return { legacyPrefs, newPrefs ->
        val newKeys = newPrefs.asMap().keys.map { it.name }
        // Keys already present in the new preferences are filtered out, so existing values are
        // never overwritten; legacy {a=1, b=true} with new {a=5} copies only b.
        val partialMigration = legacyPrefs.asMap().filter { !newKeys.contains(it.key) }

        newPrefs.toMutable().apply {
            // The value's runtime type selects the typed key; values of any other type match no
            // branch and are not copied.
            partialMigration.forEach { (key, value) ->
                when (value) {
                    is Boolean -> this[booleanKey(key)] = value
                    is Float -> this[floatKey(key)] = value
                    is Int -> this[intKey(key)] = value
                    is Long -> this[longKey(key)] = value
                    is String -> this[stringKey(key)] = value
                    is Set<*> -> {
                        // Set elements are assumed to be Strings; the unchecked cast stores a set
                        // of any element type without error here.
                        @Suppress("UNCHECKED_CAST")
                        this[stringSetKey(key)] = value as Set<String>
                    }
                }
            }
        }.build()
    }
}
