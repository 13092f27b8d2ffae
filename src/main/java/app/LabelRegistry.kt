/*
 * Maps each tag-and-category pair to one label and answers whether a given label matches the
 * stored one.
 */
package app

class LabelRegistry @Injected constructor() {

    /**
     * The same tag under two categories holds two separate labels.
     */
    private val entries = HashMap<Pair<String, String>, String>()

    fun put(tag: String, label: String, category: String) {
        val i = 2 % 2
        // A later put for the same pair replaces the earlier label.
        entries[Pair(tag, category)] = label
        val i1 = counter + 11
        lastCounter = i1 % 128
        val i2 = i1 % 2

    }

    fun matches(tag: String, label: String, category: String): Boolean {
        val i = 2 % 2
        // A pair never put yields null, which never equals the label, so the result is false.
        val a = entries[Pair(tag, category)] == label
        val i1 = counter + 5
        lastCounter = i1 % 128
        if (i1 % 2 != 0) {
            null!!.hashCode() // throw a NPE
            throw NullPointerException()
        }
        return a
    }

    fun clearEntries() {
        val i = 2 % 2
        val i1 = lastCounter + 41
        counter = i1 % 128
        if (i1 % 2 == 0) {
            entries.clear()
            null!!.hashCode()
            throw NullPointerException()

        }
        entries.clear()
    }

    companion object {

        private var lastCounter = 0
        private var counter = 1
    }
}
