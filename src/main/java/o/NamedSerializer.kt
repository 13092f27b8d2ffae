/*
 * Integer-valued entry carrying an extra stored string; scope defaults to user.
 */
package o

class NamedSerializer(
    name: String,
    val stored: String,
    type: String,
    id: Int,
    category: EntryCategory,
    scope: EntryScope = EntryScope.USER,
) : ValueEntry<Int>(name, type, id, category, scope)
