/*
 * Collects boolean and int values keyed by PropertyKey, plus booleans keyed by plain name, in maps
 * where a later put for the same key replaces the earlier value. applyAll pushes every stored
 * value to the UpdateSink, and applyTo rewrites a list of Fields in place. Neither method clears
 * the maps, so stored values remain for later calls.
 */
package o

class FlagUpdater @Injected constructor(
    private val sink: UpdateSink,
) {

    private val boolFields = mutableMapOf<PropertyKey<Boolean>, Boolean>()
    private val intFields = mutableMapOf<PropertyKey<Int>, Int>()
    private val namedBools = mutableMapOf<String, Boolean>()

    fun putBoolField(key: PropertyKey<Boolean>, value: Boolean) {
        boolFields[key] = value
    }

    fun putIntField(key: PropertyKey<Int>, value: Int) {
        intFields[key] = value
    }

    fun putNamedBool(key: String, value: Boolean) {
        namedBools[key] = value
    }

    fun applyAll() {
        for ((key, value) in boolFields) {
            sink.putBoolField(key, value)
        }
        for ((name, value) in namedBools) {
            sink.putNamedBool(name, value)
        }
        for ((key, value) in intFields) {
            sink.putIntField(key,value)
        }
    }

    /**
     * Every matching field, not only the first, is replaced by a copy holding the new value; named
     * booleans are applied last, so they override a PropertyKey value for the same name.
     */
    fun applyTo(target: MutableList<Field<*>>) {
        for ((key, value) in boolFields) {
            for ((index, field) in target.withIndex()) {
                if (field is Field.BoolField && field.name() == key.id()) {
                    target[index] = field.copy(value = value)
                }
            }
        }
        for ((key, value) in intFields) {
            for ((index, field) in target.withIndex()) {
                if (field is Field.IntField && field.name() == key.intId()) {
                    target[index] = field.copy(value = value)
                }
            }
        }
        for ((name, value) in namedBools) {
            for ((index, field) in target.withIndex()) {
                if (field is Field.BoolField && field.name() == name) {
                    target[index] = field.copy(value = value)
                }
            }
        }
    }

}
