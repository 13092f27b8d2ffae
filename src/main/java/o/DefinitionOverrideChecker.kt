/*
 * Always throws a Koin DefinitionOverrideException naming the holder's definition and the given
 * location.
 */
package o

import org.koin.core.error.DefinitionOverrideException

fun checkOverride(clazz: DefinitionHolder<*>, location: String) {
    val clazzRef = clazz.definition()
    throw DefinitionOverrideException("Already existing definition for $clazzRef at $location")
}
