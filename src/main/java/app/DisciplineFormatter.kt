/*
 * Joins names into one comma-separated value and puts it into an attributes builder under a
 * singular or plural key chosen from the list size.
 */
package app

object DisciplineFormatter {

    @JvmStatic
    fun report(
        target: Attributes.Builder,
        names: List<String>,
        plural: Boolean
    ) {
        // An empty list, or one that yields no text, leaves the builder untouched.
        val csv = joinNames(names) ?: return
        val key = pluralKey(names, plural)
        target.put(key, csv)
    }

    @JvmStatic
    fun joinNames(names: List<String>): String? {
        if (names.isEmpty()) return null
        val sb = StringBuilder()
        for (n in names) {
            if (n != null) {
                sb.append(n).append(',')
            }
        }
        // Drops the trailing comma. For example, [a, b] builds "a,b," and then becomes "a,b".
        if (sb.length > 0) sb.deleteCharAt(sb.length - 1)
        val out = sb.toString()
        return if (out.isEmpty()) null else out
    }

    private fun pluralKey(names: List<String>, plural: Boolean): String {
        // The plural key is used only when it is requested and more than one name is given, so a
        // single name stays singular.
        if (plural && names.size > 1) {
            return "fitness_disciplines"
        }
        return "fitness_discipline"
    }
}
