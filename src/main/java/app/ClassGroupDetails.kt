/*
 * Holds one class group's text fields, instructors, entries, enabled flag and hero as an immutable
 * value, and exposes each through an accessor. Every accessor, and equals, hashCode and toString,
 * also updates two counters in the companion object. Those counters are shared by all instances,
 * so calls on any instance change what later calls on any other see. The description and title
 * accessors do not read their fields directly. They reflectively fetch the instance's identity
 * hash and pass it, with two fixed integers, to dispatch, which picks readDescription or readTitle
 * from those integers.
 */
package app

import com.raltabex.dto.Instructor
import com.raltabex.dto.collections.ClassGroupHero
import java.lang.reflect.InvocationTargetException

/**
 * All fields except hero are private and are reached only through the accessor functions; hero is
 * exposed as a plain Java field through JvmField.
 */
internal data class ClassGroupDetails(
    private val id: String,
    private val title: String,
    private val subtitle: String?,
    private val description: String?,
    private val label: String,
    private val caption: String,
    private val details: String,
    private val instructors: List<Instructor>,
    private val entries: List<ClassGroupEntry>,
    private val enabled: Boolean,
    @JvmField val hero: ClassGroupHero,
) {
    override fun toString(): String {
        // Pairs each field with a fixed label in declaration order; a null subtitle or description
        // prints as null.
        val text = "FacebookManager2ExternalSyntheticLambda12(BuiltInFictitiousFunctionClassFactory=$id, buildTransitiondefault=$title, ChannelKtcollect1=$subtitle, scheduleImpl=$description, accessgetALLcp=$label, getPurchaseDetailsMap=$caption, findIgnoreUnknownProperties=$details, setIconSize=$instructors, OverwritingInputMerger=$entries, getCertificatePinner=$enabled, ProtoBufTypeBuilder=$hero)"
        // Advances stateIndex from guardIndex by 89, wrapping at 128; the parity of the unwrapped
        // sum decides whether text is returned.
        val next = guardIndex + 89
        stateIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        // guardIndex is set before any field is read, so hashing also moves the shared counters.
        guardIndex = (stateIndex + 97) % 128
        // A null subtitle or description contributes 0, and equals likewise treats two nulls as
        // equal.
        val subtitleHash = subtitle?.hashCode() ?: 0
        var descriptionHash = 0
        if (description == null) {
            stateIndex = (guardIndex + 113) % 128
        } else {
            descriptionHash = description.hashCode()
        }
        // Folds the fields in declaration order with multiplier 31, so, with every other field
        // equal, id's hash ends up scaled by 31 to the tenth power, wrapping on Int overflow.
        return (((((((((id.hashCode() * 31 + title.hashCode()) * 31 + subtitleHash) * 31 + descriptionHash) * 31 + label.hashCode()) * 31 + caption.hashCode()) * 31 + details.hashCode()) * 31 + instructors.hashCode()) * 31 + entries.hashCode()) * 31 + enabled.hashCode()) * 31 + hero.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // A same-reference match returns before any counter is touched.
        if (this === other) {
            return true
        }
        // Any other type, including null, is unequal; only this branch and the caption and hero
        // mismatches write the counters.
        if (other !is ClassGroupDetails) {
            stateIndex = (guardIndex + 51) % 128
            return false
        }
        // Fields are compared in declaration order with structural equality, and the first
        // mismatch returns false.
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (caption != other.caption) {
            val next = stateIndex + 73
            guardIndex = next % 128
            val after = guardIndex + 47
            stateIndex = after % 128
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        if (details != other.details) {
            return false
        }
        if (instructors != other.instructors) {
            return false
        }
        if (entries != other.entries) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        // hero is compared by reference, so two heroes that are equal by value but are distinct
        // objects make the groups unequal.
        if (hero !== other.hero) {
            guardIndex = (stateIndex + 7) % 128
            return false
        }
        return true
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun description(): String? {
        // The constants 1000051420 and -1000051419 sum to 1, so dispatch routes to
        // readDescription; the identity hash is passed but does not change the route.
        return dispatch(
            arrayOf<Any?>(this), 1000051420, -1000051419,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int,
        ) as String?
    }

    fun enabled(): Boolean {
        // Both counter writes derive from the stateIndex read at entry, so the second write to
        // guardIndex replaces the first.
        val state = stateIndex
        guardIndex = (state + 45) % 128
        val value = enabled
        guardIndex = (state + 9) % 128
        return value
    }

    fun entries(): List<ClassGroupEntry> {
        // The updates chain: with stateIndex at 1, guardIndex becomes 76 and stateIndex becomes
        // (76 + 73) % 128 = 21.
        val next = (stateIndex + 75) % 128
        guardIndex = next
        val list = entries
        stateIndex = (next + 73) % 128
        return list
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun title(): String {
        // These constants sum to 0, so dispatch routes to readTitle rather than readDescription.
        return dispatch(
            arrayOf<Any?>(this), 510712128, -510712128,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int,
        ) as String
    }

    fun subtitle(): String? {
        // The updates chain: with guardIndex at 0, stateIndex becomes 83 and guardIndex becomes
        // (83 + 121) % 128 = 76.
        val next = (guardIndex + 83) % 128
        stateIndex = next
        val value = subtitle
        guardIndex = (next + 121) % 128
        return value
    }

    fun caption(): String {
        val next = guardIndex + 53
        stateIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return caption
    }

    fun label(): String {
        val next = (guardIndex + 47) % 128
        stateIndex = next
        val value = label
        val after = next + 121
        guardIndex = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun instructors(): List<Instructor> {
        // Both writes to stateIndex derive from the guardIndex read at entry, so only the second
        // one persists.
        val guard = guardIndex
        stateIndex = (guard + 77) % 128
        val list = instructors
        stateIndex = (guard + 105) % 128
        return list
    }

    fun id(): String {
        val next = stateIndex + 111
        guardIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return id
    }

    fun details(): String {
        val next = (guardIndex + 87) % 128
        stateIndex = next
        val value = details
        guardIndex = (next + 105) % 128
        return value
    }

    companion object {
        /**
         * Each update reduces a small non-negative sum modulo 128, so starting from 0 and 1 both
         * counters stay within 0 to 127.
         */
        private var guardIndex = 0
        private var stateIndex = 1

        // The tested expression always equals x + y; a sum of 1 selects the description.
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            val notY = y.inv()
            val neitherXNorZ = (x or z).inv()
            val notX = x.inv()
            val xWithoutY = (notX or y).inv()
            return if (x * -813 + y * 408 + ((notY or x).inv() or neitherXNorZ) * -814 +
                ((notY or z.inv()).inv() or xWithoutY or neitherXNorZ) * 407 +
                ((notX or z).inv() or xWithoutY or (y or z).inv()) * 407 != 1
            ) readTitle(args) else readDescription(args)
        }

        private fun readDescription(args: Array<Any?>): Any? {
            // index 0 must hold a ClassGroupDetails; otherwise the cast throws ClassCastException.
            val groupDetails = args[0] as ClassGroupDetails
            val guard = guardIndex
            stateIndex = (guard + 43) % 128
            val description = groupDetails.description
            stateIndex = (guard + 107) % 128
            return description
        }

        private fun readTitle(args: Array<Any?>): Any? {
            val groupDetails = args[0] as ClassGroupDetails
            val guard = guardIndex
            // Both writes go to stateIndex and leave guardIndex unchanged.
            stateIndex = (guard + 19) % 128
            val title = groupDetails.title
            val next = guard + 109
            stateIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return title
        }
    }
}
