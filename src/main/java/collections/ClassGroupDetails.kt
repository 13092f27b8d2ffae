/*
 * Holds a fixed set of class-group fields and exposes each one through an accessor that also
 * advances two counters shared by every instance through the companion object. Most accessors read
 * their field, add a constant to one counter, store the sum mod 128 in the other counter, and may
 * throw depending on the sum's parity. duration() and instructorList() instead go through
 * dispatch, which mixes two key arguments with the object's identity hash to choose between
 * durationOf and instructorsOf. hashCode and equals walk the fields in constructor order, and some
 * of their branches also move the counters.
 */
package collections

import com.raltabex.dto.Instructor
import com.raltabex.dto.collections.ClassGroupDetailSection
import com.raltabex.dto.collections.ClassGroupHero

class ClassGroupDetails(
    private val classId: String,
    private val title: String,
    private val optionalLabel: String?,
    private val optionalDetail: String?,
    private val duration: String,
    private val level: String,
    private val category: String,
    private val instructorList: List<Instructor>,
    private val sections: List<ClassGroupDetailSection>,
    private val isEnabled: Boolean,
    private val hero: ClassGroupHero
) {

    /**
     * Starting from primaryCounter 0, step is 77, so secondaryCounter becomes 77. next is then 190
     * and primaryCounter becomes 62. Because 190 is even, the field is returned.
     */
    fun optionalDetail(): String? {
        val step = primaryCounter + 77
        secondaryCounter = step % 128
        val result = optionalDetail
        val next = secondaryCounter + 113
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The parity test uses step before the mod. With primaryCounter 0, step is 113, which is odd,
     * so the value is returned. With primaryCounter 1, step would be 114 and the call would throw.
     */
    fun isEnabled(): Boolean {
        val step = primaryCounter + 113
        secondaryCounter = step % 128
        val result = isEnabled
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Both writes go to primaryCounter from the same base, so only the second one survives. With
     * secondaryCounter 1, primaryCounter ends at 100. There is no parity check here.
     */
    fun sections(): List<ClassGroupDetailSection> {
        val base = secondaryCounter
        val step = base + 51
        primaryCounter = step % 128
        val result = sections
        val next = base + 99
        primaryCounter = next % 128
        return result
    }

    /**
     * The overwrite pattern matches sections(), with a check on next added. With secondaryCounter
     * 1, next is 72, which is even, so the title is returned.
     */
    fun title(): String {
        val base = secondaryCounter
        val step = base + 79
        primaryCounter = step % 128
        val result = title
        val next = base + 71
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The check runs before the field is read. With primaryCounter 0, step is 73 (odd) and
     * secondaryCounter becomes 73. primaryCounter then becomes (73+67)%128 = 140%128 = 12.
     */
    fun optionalLabel(): String? {
        val step = primaryCounter + 73
        var value = step % 128
        secondaryCounter = value
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val result = optionalLabel
        value += 67
        primaryCounter = value % 128
        return result
    }

    /**
     * The throw sits between the two writes, so on that path primaryCounter keeps base+45 mod 128.
     * With secondaryCounter 1, step is 46, which is even, so the method continues and
     * primaryCounter ends at 78.
     */
    fun level(): String {
        val base = secondaryCounter
        val step = base + 45
        primaryCounter = step % 128
        val result = level
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = base + 77
        primaryCounter = next % 128
        return result
    }

    /**
     * System.identityHashCode is fetched by reflection and passed as seed. The branch dispatch
     * takes therefore depends on this object's identity hash as well as the two constants, and the
     * result is cast to String.
     */
    fun duration(): String {
        return dispatch(
            arrayOf<Any?>(this), 301175853, -301175853,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as String
    }

    /**
     * The seed is built the same way as in duration(). The unchecked cast is suppressed because
     * the erased List<Instructor> cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun instructorList(): List<Instructor> {
        return dispatch(
            arrayOf<Any?>(this), 249501392, -249501391,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as List<Instructor>
    }

    /**
     * With secondaryCounter 1, step is 44, which is even, so classId is returned and
     * primaryCounter becomes 44.
     */
    fun classId(): String {
        val step = secondaryCounter + 43
        primaryCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return classId
    }

    /**
     * With primaryCounter 0, secondaryCounter becomes 113, next is 168 and primaryCounter becomes
     * 40. Because 168 is even, hero is returned.
     */
    fun hero(): ClassGroupHero {
        val step = primaryCounter + 113
        secondaryCounter = step % 128
        val result = hero
        val next = secondaryCounter + 55
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Only secondaryCounter is written, and it ends at (base+13)%128, for example 13 when
     * primaryCounter is 0. There is no parity check here.
     */
    fun category(): String {
        val base = primaryCounter
        val step = base + 27
        secondaryCounter = step % 128
        val result = category
        val next = base + 13
        secondaryCounter = next % 128
        return result
    }

    /**
     * The text is built first, with each label as it stands followed by a field in constructor
     * order. The counter check comes after: secondaryCounter 1 gives step 84, which is even, so
     * the text is returned.
     */
    override fun toString(): String {
        val text = "FacebookManager2ExternalSyntheticLambda10(accessgetALLcp=" + classId + ", getPurchaseDetailsMap=" +
            title + ", buildTransitiondefault=" + optionalLabel + ", scheduleImpl=" + optionalDetail +
            ", findIgnoreUnknownProperties=" + duration + ", getCertificatePinner=" + level +
            ", setIconSize=" + category + ", BuiltInFictitiousFunctionClassFactory=" + instructorList +
            ", ChannelKtcollect1=" + sections + ", OverwritingInputMerger=" + isEnabled +
            ", ProtoBufTypeBuilder=" + hero + ")"
        val step = secondaryCounter + 83
        primaryCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    /**
     * Field hashes are combined with a multiply-by-31 chain in constructor order, and Int overflow
     * wraps. A null optionalLabel or optionalDetail contributes 0. The counter updates inside the
     * branches do not feed into the result.
     */
    override fun hashCode(): Int {
        val classIdHash = classId.hashCode()
        val titleHash = title.hashCode()
        val labelHash: Int
        if (optionalLabel == null) {
            labelHash = 0
        } else {
            labelHash = optionalLabel.hashCode()
            val step = primaryCounter + 103
            secondaryCounter = step % 128
        }
        var detailHash = 0
        if (optionalDetail == null) {
            val step = secondaryCounter + 13
            primaryCounter = step % 128
        } else {
            detailHash = optionalDetail.hashCode()
        }
        return (((((((((classIdHash * 31 + titleHash) * 31 + labelHash) * 31 + detailHash) * 31 + duration.hashCode()) * 31 +
            level.hashCode()) * 31 + category.hashCode()) * 31 +
            instructorList.hashCode()) * 31 + sections.hashCode()) * 31 +
            isEnabled.hashCode()) * 31 + hero.hashCode()
    }

    /**
     * After the identity and type checks, fields are compared in constructor order and the method
     * stops at the first differing field it tests. The optional strings are compared with ==,
     * which accepts null on either side.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = secondaryCounter + 119
            primaryCounter = step % 128
            return step % 2 == 0
        }
        if (other !is ClassGroupDetails) {
            val step = primaryCounter + 15
            secondaryCounter = step % 128
            return false
        }
        if (classId == other.classId) {
            if (title != other.title) {
                val step = secondaryCounter + 19
                primaryCounter = step % 128
                return step % 2 != 0
            }
            if (optionalLabel != other.optionalLabel) {
                return false
            }
            if (optionalDetail == other.optionalDetail) {
                if (duration == other.duration) {
                    if (level != other.level) {
                        val step = secondaryCounter + 1
                        primaryCounter = step % 128
                        return false
                    }
                    if (category != other.category) {
                        return false
                    }
                    if (instructorList != other.instructorList) {
                        val step = primaryCounter + 117
                        secondaryCounter = step % 128
                        return false
                    }
                    if (sections == other.sections) {
                        if (isEnabled != other.isEnabled) {
                            val step = primaryCounter + 7
                            secondaryCounter = step % 128
                            return false
                        }
                        return hero === other.hero
                    }
                    return false
                }
                val step = primaryCounter + 1
                secondaryCounter = step % 128
                if (step % 2 == 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The counters live in the companion, so every ClassGroupDetails instance and both private
     * helpers read and write the same pair. The outcome of a call therefore depends on all earlier
     * calls across instances.
     */
    companion object {
        // Counters whose parity is checked by the guarded branches.
        private var primaryCounter = 0
        private var secondaryCounter = 1

        // Picks the duration or the instructor list of args[0], depending on the mixed key arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, mask: Int, seed: Int): Any? {
            // The derived values are bitwise inversions and ORs of key, mask and seed. The final
            // sum weights them by 253, -252 and 252 and compares the result to 1, and any other
            // value selects durationOf.
            val notMask = mask.inv()
            val notMaskOrNotSeed = notMask or seed.inv()
            val keyOrMask = mask or key
            val neither = (seed or keyOrMask).inv()
            return if (key * 253 + mask * 253 + ((key.inv() or notMask).inv() or notMaskOrNotSeed.inv() or neither) * -252 +
                keyOrMask * -252 + ((key or notMaskOrNotSeed).inv() or neither) * 252 != 1
            ) durationOf(args) else instructorsOf(args)
        }

        /**
         * args[0] must be a ClassGroupDetails, or the cast throws ClassCastException. The private
         * field is read directly, bypassing the accessor. secondaryCounter ends at
         * (primaryCounter+71)%128.
         */
        private fun instructorsOf(args: Array<Any?>): Any {
            val details = args[0] as ClassGroupDetails
            val base = primaryCounter
            val step = base + 77
            secondaryCounter = step % 128
            val result = details.instructorList
            val next = base + 71
            secondaryCounter = next % 128
            return result
        }

        /**
         * With primaryCounter 0, secondaryCounter becomes 75, next is 80 and primaryCounter
         * becomes 80. Because 80 is even, duration is returned.
         */
        private fun durationOf(args: Array<Any?>): Any {
            val details = args[0] as ClassGroupDetails
            val step = primaryCounter + 75
            val value = step % 128
            secondaryCounter = value
            val result = details.duration
            val next = value + 5
            primaryCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
    }
}
