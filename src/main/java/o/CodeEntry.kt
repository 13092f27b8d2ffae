/*
 * Immutable value type that pairs an integer code with several name strings; only extraName may be
 * null.
 */
package o

data class CodeEntry(val primaryName: String, @JvmField val code: Int, val labelName: String, val detailName: String, val extraName: String?, val suffixName: String) {
    override fun toString(): String {
        // Each property is printed under a label other than its own name; for example, code is
        // printed as cancelAll.
        return "getDeclaringClass(cancel=" + primaryName + ", cancelAll=" + code + ", notify=" + labelName + ", INotificationSideChannel=" + detailName + ", values=" + extraName + ", valueOf=" + suffixName + ")"
    }
}
