/*
 * Holds a fixed set of content fields and gives them value-based equality, hashing and a text
 * form. Two public accessors expose the private source and secondaryName by calling dispatch,
 * which picks the field from the sum of its two integer arguments. Each accessor also looks up the
 * object's identity hash through reflection and passes it along. The companion's private readers
 * cast the first array element to ContentDetails, so dispatch needs args[0] to be one.
 */
package content

import com.raltabex.protecteddto.membership.gating.ContentAvailability
import java.lang.reflect.InvocationTargetException
import java.util.Locale

/**
 * All fields are read-only; secondaryName and source are private and reach callers only through
 * the two ByIdentity accessors.
 */
class ContentDetails(val primaryName: String, private val secondaryName: String, val descriptor: TypeDescriptor, val tag: String?, val label: String, val locale: Locale?, val schedule: Schedule, val items: List<ItemHandler>, val values: List<ValueEntry>, private val source: SourceView, val entries: List<EntryHandler>, val availability: ContentAvailability, val enabled: Boolean) {
    companion object {
        /**
         * An empty array throws an index error, and any other first element type throws a cast
         * error.
         */
        private fun sourceOf(args: Array<Any>): SourceView {
            return ((args[0] as ContentDetails).source)
        }

        private fun secondaryNameOf(args: Array<Any>): String {
            return ((args[0] as ContentDetails).secondaryName)
        }

        // The condition reduces to left + right != 1; identityHash does not change the result.
        @JvmStatic
        fun dispatch(args: Array<Any>, left: Int, right: Int, identityHash: Int): Any? {
            return if (((left * 829) + (right * 829) + (((left.inv() or right.inv()).inv() or (identityHash.inv() or left or right).inv()) * -828) + (((left or right) or identityHash.inv()) * -828) + ((left or right).inv() * 828)) != 1) sourceOf(args) else secondaryNameOf(args)
        }
    }

    override fun toString(): String {
        // The printed labels differ from the property names; a null tag or locale prints as
        // "null".
        return "RepeatedFieldBuilderMessageExternalList(getCertificatePinner=${primaryName}, updateHead=${secondaryName}, accessgetALLcp=${descriptor}, getPurchaseDetailsMap=${tag}, ProtoBufTypeBuilder=${label}, buildTransitiondefault=${locale}, accessconstructMessage=${schedule}, OverwritingInputMerger=${items}, BuiltInFictitiousFunctionClassFactory=${values}, scheduleImpl=${source}, findIgnoreUnknownProperties=${entries}, setIconSize=${availability}, ChannelKtcollect1=${enabled})"
    }

    override fun hashCode(): Int {
        // Folds each field with the factor 31, in the same order as equals; a null tag or locale
        // adds 0, so objects that are equal get equal hashes.
        return (((((((((((((((((((((((primaryName.hashCode() * 31) + secondaryName.hashCode()) * 31) + descriptor.hashCode()) * 31) + (tag?.hashCode() ?: 0)) * 31) + label.hashCode()) * 31) + (locale?.hashCode() ?: 0)) * 31) + schedule.hashCode()) * 31) + items.hashCode()) * 31) + values.hashCode()) * 31) + source.hashCode()) * 31) + entries.hashCode()) * 31) + availability.hashCode()) * 31) + enabled.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentDetails) return false
        if (primaryName != other.primaryName) return false
        if (secondaryName != other.secondaryName) return false
        if (descriptor != other.descriptor) return false
        if (tag != other.tag) return false
        if (label != other.label) return false
        if (locale != other.locale) return false
        if (schedule != other.schedule) return false
        if (items != other.items) return false
        if (values != other.values) return false
        if (source != other.source) return false
        if (entries != other.entries) return false
        // Availability is compared by reference, while every other field uses equals.
        if (availability !== other.availability) return false
        if (enabled != other.enabled) return false
        return true
    }

    /**
     * 1088951402 + (-1088951402) = 0, which is not 1, so dispatch returns source, and the cast to
     * SourceView holds; the reflective identity-hash lookup is why the reflection exceptions are
     * declared.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun sourceByIdentity() = dispatch(arrayOf(this), 1088951402, -1088951402, java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int) as SourceView

    /**
     * 438475532 + (-438475531) = 1, so dispatch takes the other branch and returns secondaryName,
     * matching the String cast.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun secondaryNameByIdentity() = dispatch(arrayOf(this), 438475532, -438475531, java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int) as String
}
