package o

/**
 * TagGroup holds a list of caller [tags], a log [policy], an optional single [tag] and a [count].
 */
class TagGroup(val tags: List<CallerTag>, val policy: LogPolicy, val tag: CallerTag?, val count: Int) {

	override fun toString() = "nVIePorHlXgCx7hL20uf8fBA-xU(cancel=$tags, INotificationSideChannel=$policy, cancelAll=$tag, valueOf=$count)"
	/**
	 * A null tag adds 0, and count is added unchanged, so Int overflow wraps without error.
	 */
	override fun hashCode() = ((tags.hashCode() * 31 + policy.hashCode()) * 31 + (tag?.hashCode() ?: 0)) * 31 + count

	override fun equals(other: Any?): Boolean {
		if(this === other) return true
		if(other !is TagGroup) return false
		// Tag order matters here.
		return (tags == other.tags)
			&& (policy == other.policy)
			&& (tag == other.tag)
			&& (count == other.count)
	}
}
