/*
 * Models the source setup as a sealed choice between Sources, which carries a decoder and a
 * copier, and the Default singleton. Sources gives value semantics over its two fields through
 * equals, hashCode and toString, so two instances with equal fields compare equal and hash alike.
 * Its accessors and overrides also advance a pair of counters, which Sources keeps in a companion
 * object shared by all its instances, while Default holds its own pair.
 */
package app

sealed class SourcesState private constructor() {
    class Sources(
        private val decoderField: SourceDecoder,
        private val copierField: SourceCopier,
    ) : SourcesState() {
        val decoder: SourceDecoder
            get() {
                // Starting from a seed of 1, i is 52, which is even, so the first read skips this
                // branch and returns decoderField from below.
                val i = branchSeed + 51
                branchState = i % 128
                if (i % 2 != 0) {
                    val i2 = decoderField
                    try {
                        val i1 = 36 / 0
                        return i2
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                val decoder1 = decoderField
                val i1 = branchState + 77
                branchSeed = i1 % 128
                return decoder1
            }
        val copier: SourceCopier
            get() {
                val i = branchState + 29
                branchSeed = i % 128
                if (i % 2 == 0) {
                    val i1 = copierField
                    try {
                        val length = (null as Array<Any?>?)!!.size
                        return i1
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                return copierField
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Both decoderField and copierField must match for true. A decoder mismatch returns
            // false at the end of this branch without checking the copier, and a copier mismatch
            // returns false after moving both counters.
            if (other is Sources) {
                val of = other
                val i = if (decoderField == of.decoderField) 1 else 0
                if (i == 1) {
                    val i1 = if (copierField != of.copierField) 1 else 0
                    if (i1 == 0) {
                        return true
                    }
                    val i2 = branchSeed + 77
                    branchState = i2 % 128
                    val i3 = branchState + 23
                    branchSeed = i3 % 128
                    if (i3 % 2 == 0) {
                        try {
                            val length = (null as Array<Any?>?)!!.size
                            return false
                        } catch (e: Throwable) {
                            throw e
                        }
                    }
                    return false
                }
                val i2 = branchState + 95
                branchSeed = i2 % 128
                return false
            }
            return false
        }

        override fun hashCode(): Int {
            val i = branchSeed + 43
            branchState = i % 128
            // Combines the two field hashes with multiplier 31 in Int arithmetic, so large values
            // wrap. For example, hashes 2 and 5 give 2 * 31 + 5 = 67. Only the fields used by
            // equals feed in, so equal instances hash alike.
            val i2 = decoderField.hashCode() * 31 + copierField.hashCode()
            val i3 = branchSeed + 37
            branchState = i3 % 128
            return i2
        }

        override fun toString(): String {
            val decoder1 = decoderField
            val copier1 = copierField
            // The two fields are printed under the labels cancel and cancelAll, as written here.
            val s = "valueOf(cancel=${decoder1}, cancelAll=${copier1})"
            val i = branchState + 21
            branchSeed = i % 128
            return if (i % 2 == 0) {
                val string: String = s
                try {
                    val length = (null as Array<Any?>?)!!.size
                    string
                } catch (e: Throwable) {
                    throw e
                }
            } else s
        }

        companion object {
            // Counters that steer the throwing branches above.
            private var branchState: Int = 0
            private var branchSeed = 1
        }
    }

    object Default : SourcesState() {
        private var branchSeed: Int = 1
        private var branchState = 0

        /**
         * Runs once, when Default is first accessed: 1 + 5 gives 6, which is even, so branchState
         * becomes 6 and the branch body is skipped.
         */
        init {
            val i = branchSeed + 5
            branchState = i % 128
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }
}
