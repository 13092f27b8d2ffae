/*
 * Holds a name with an optional value and gives it value semantics: equals matches both fields and
 * hashCode combines the same two, so equal pairs always hash alike.
 */
package o

class NamespacePair(val name: String, val value: String?) {

    override fun equals(obj: Any?): Boolean {
        if (this !== obj) {
            if (obj !is NamespacePair) {
                return false
            }
            val droppedModelLabelField = obj
            if (name != droppedModelLabelField.name
                    || value != droppedModelLabelField.value) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        val firstResult = name.hashCode() * 31
        // A null value contributes 0, so a name whose hash is 2 with no value hashes to 62.
        val secondResult = value?.hashCode() ?: 0
        return firstResult + secondResult
    }

    override fun toString(): String {
        return "removeNamespacesFromOGJsonArray(values=" + name + ", cancelAll=" + value + ")"
    }
}
