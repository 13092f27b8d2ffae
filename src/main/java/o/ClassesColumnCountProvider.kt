/*
 * Reads the classes list column count from an integer resource.
 */
package o

class ClassesColumnCountProvider @InjectConstructor constructor(private val resourceProvider: ResourceProvider) {
    fun getColumnCount(): Int {
        return resourceProvider.getInteger(R.integer.classes_list_column_count)
    }
}
