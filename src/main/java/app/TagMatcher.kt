package app

/**
 * Tag matcher.
 */
class TagMatcher @Injectable constructor() {
    /**
     * Returns true when the tag passes the check and the value is 1.
     */
    fun matches(tag: Tag, value: Int?): Boolean {
        if (TagUtils.isSupported(tag)) {
            // A null value never matches, and neither does any value other than exactly 1.
            if (value != null && value == 1) {
                return true
            }
        }
        return false
    }
}
