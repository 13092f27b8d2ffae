/*
 * Looks up the classes list column count from an integer resource on every call.
 */
package app

import o.R

class ClassesColumnCountProvider @InjectedConstructor constructor(
    private val source: ResourceProvider
) {
    fun getColumnCount(): Int {
        return source.getInteger(R.integer.classes_list_column_count)
    }
}
