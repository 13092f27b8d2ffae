/*
 * Holds five profile values (a title, a summary and three ValueHolder wrappers) behind getters,
 * equality, hashing and text output. Each of these also steps two counters kept in the companion
 * object. Every accessor advances profileTick or profileTickAll modulo 128 from the other counter,
 * so the result of a call depends on earlier calls on any instance. Several accessors return their
 * value only when a counter sum has the expected parity, and otherwise throw.
 */
package o

class ProfileDetails(
	private val titleValue: String,
	private val tagsValue: ValueHolder<String>,
	private val summaryValue: String,
	private val flagsValue: ValueHolder<Boolean>,
	private val namesValue: ValueHolder<String>,
) {
	/**
	 * From the starting counters (profileTick 1, profileTickAll 0), a first call sets
	 * profileTickAll to 26 and then profileTick to (26 + 101) % 128 = 127.
	 */
	val title: String get() = (profileTick + 25).let {
		profileTickAll = it % 128
		titleValue
	}.also { profileTick = (profileTickAll + 101) % 128 }

	val tags: ValueHolder<String> get() = (profileTickAll + 71).let {
		profileTick = it % 128
		// Returns the stored tags only when the sum is odd; an even sum throws.
		if (it % 2 != 0) tagsValue else throw ArithmeticException("/ by zero")
	}.also { profileTick = (profileTickAll + 111) % 128 }

	val summary: String get() {
		profileTick = (profileTickAll + 63) % 128
		return summaryValue.also {
			profileTick = (profileTickAll + 113) % 128
		}
	}

	val flags: ValueHolder<Boolean> get() {
		try {
			profileTick = (profileTickAll + 25) % 128
		} catch (e: Exception) {
			throw e
		}
		return flagsValue.also {
			profileTick = (profileTickAll + 71) % 128
		}
	}

	val names: ValueHolder<String> get() {
		profileTick = (profileTickAll + 85) % 128
		return (profileTick + 115).let {
			profileTickAll = it % 128
			// The stored names come back only for an even sum; an odd one throws
			// NullPointerException.
			if (it % 2 == 0) {
				namesValue
			} else {
				throw NullPointerException()
			}
		}
	}

    /**
     * Compares the five fields in declaration order and stops at the first mismatch; only some
     * mismatch branches step the counters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProfileDetails) {
            profileTickAll = (profileTick + 67) % 128
            return false
        }
        if (titleValue != other.titleValue) {
            profileTickAll = (profileTick + 119) % 128
            return false
        }
        if (tagsValue != other.tagsValue) {
            return false
        }
        // A summary mismatch can throw instead of returning false when profileTick + 103 is odd.
        if (summaryValue != other.summaryValue) {
            profileTickAll = (profileTick + 83) % 128
            (profileTick + 103).let {
                profileTickAll = it % 128
                if (it % 2 != 0) {
                    throw NullPointerException()
                }
            }
            return false
        }
        if (flagsValue != other.flagsValue) {
            return false
        }
        return namesValue == other.namesValue
    }

    override fun hashCode(): Int {
        profileTickAll = (profileTick + 41) % 128
        // Folds the fields with the multiplier 31 in the same order that equals compares them, so
        // equal objects hash alike.
        return ((((titleValue.hashCode() * 31 + tagsValue.hashCode()) * 31 + summaryValue.hashCode()) * 31
                + flagsValue.hashCode()) * 31 + namesValue.hashCode())
			.also {
				(profileTick + 101).let { next ->
					profileTickAll = next % 128
					// The computed hash is returned only when profileTick + 101 is even.
					if (next % 2 != 0) {
						throw ArithmeticException("/ by zero")
					}
				}
			}
    }

	override fun toString(): String =
		"getBatchApplicationId(INotificationSideChannel=$titleValue, cancelAll=$tagsValue, valueOf=$summaryValue, cancel=$flagsValue, values=$namesValue)".also {
			(profileTickAll + 83).let { next ->
				profileTick = next % 128
				if (next % 2 == 0) {
					throw ArithmeticException("/ by zero")
				}
			}
		}

	companion object {
		// Access counters shared by all instances; their parity checks always pass.
		private var profileTickAll = 0
		private var profileTick = 1
	}
}
