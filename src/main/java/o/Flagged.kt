package o

/**
 * Flagged represents a container for a number and a flag.
 */
interface Flagged {

	/**
	 * Counted is a [Flagged] implementation holding a number and a flag.
	 */
	class Counted(private val value: Int, private val flag: Boolean) : Flagged {
		override fun count() = value
		override fun enabled() = flag

		override fun toString() = "cancel(cancelAll=$value, cancel=$flag)"
		/**
		 * Example: value 2 with flag true hashes to 2 * 31 + 1 = 63.
		 */
		override fun hashCode() = value * 31 + (if (flag) 1 else 0)

		override fun equals(other: Any?): Boolean {
			if(this === other) return true
			// Only Counted instances match, so Counted(2, true) never equals Valued(2, true),
			// though both hash to 63.
			if(other !is Counted) return false
			if(value != other.value) return false
			return flag == other.flag
		}
	}

	/**
	 * Valued is a [Flagged] implementation holding a number and a flag.
	 */
	class Valued(private val value: Int, private val flag: Boolean) : Flagged {
		override fun count() = value
		override fun enabled() = flag

		override fun toString() = "values(cancelAll=$value, valueOf=$flag)"
		/**
		 * Same formula as Counted, so matching numbers and flags hash alike in both classes.
		 */
		override fun hashCode() = value * 31 + (if (flag) 1 else 0)

		override fun equals(other: Any?): Boolean {
			if(this === other) return true
			if(other !is Valued) return false
			if(value != other.value) return false
			return flag == other.flag
		}
	}

	/**
	 * count returns the stored number.
	 */
	fun count(): Int

	/**
	 * enabled returns the stored flag.
	 */
	fun enabled(): Boolean
}
