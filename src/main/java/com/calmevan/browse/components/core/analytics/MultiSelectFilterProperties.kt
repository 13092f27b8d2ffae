/*
 * Holds two optional maps from a string key to an optional string list, plus two optional key
 * lists, and carries them across Android Parcels. writeToParcel writes the fields in a fixed order
 * and Creator.createFromParcel reads them back in that same order, so both must change together.
 * Equality and hashing cover all four fields, and keys can be read from outside only through
 * reflectKeys.
 */
package com.calmevan.browse.components.core.analytics

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.InvocationTargetException

class MultiSelectFilterProperties(
    val valuesByKey: Map<String, List<String>?>?,
    val extraValuesByKey: Map<String, List<String>?>?,
    private val keys: List<String>?,
    val extraKeys: List<String>?,
) : Parcelable {
    /**
     * Null when keys is null, otherwise its element count; extraSize follows the same rule for
     * extraKeys.
     */
    val size: Int?
        get() = keys?.size
    val extraSize: Int?
        get() = extraKeys?.size

    @Suppress("UNCHECKED_CAST")
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun reflectKeys(): List<String>? {
        // Looks up System.identityHashCode by reflection and passes it with the two constants to
        // keysOf, which ignores them and returns keys; a reflection failure surfaces as one of the
        // declared exceptions.
        return keysOf(
            arrayOf<Any?>(this),
            1206202795,
            -1206202795,
            (Class
                .forName("java.lang.System")
                .getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
        ) as List<String>?
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MultiSelectFilterProperties> {
        override fun createFromParcel(parcel: Parcel): MultiSelectFilterProperties {
            val valuesByKey: Map<String, List<String>?>? = readMap(parcel)
            val extraValuesByKey: Map<String, List<String>?>? = readMap(parcel)
            val keys: List<String>? = parcel.createStringArrayList()
            val extraKeys: List<String>? = parcel.createStringArrayList()
            return MultiSelectFilterProperties(
                valuesByKey,
                extraValuesByKey,
                keys,
                extraKeys
            )
        }

        override fun newArray(size: Int): Array<MultiSelectFilterProperties?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the map format that writeToParcel produces: a 0 flag means null, otherwise a count
         * follows, then that many key and list pairs; the LinkedHashMap keeps the written entry
         * order.
         */
        private fun readMap(parcel: Parcel): Map<String, List<String>?>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size: Int = parcel.readInt()
            val map: MutableMap<String?, List<String>?> = LinkedHashMap(size)
            for (index in 0 until size) {
                val key: String? = parcel.readString()
                val values: List<String>? = parcel.createStringArrayList()
                // A repeated key overwrites the earlier entry, so the map can end up smaller than
                // the written count.
                map[key] = values
            }
            @Suppress("UNCHECKED_CAST")
            return map as Map<String, List<String>?>
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (valuesByKey == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes first so readMap knows how many pairs follow; for example, a
            // two-entry map writes 1, 2, then key, list, key, list.
            dest.writeInt(valuesByKey.size)
            for ((key, value) in valuesByKey) {
                dest.writeString(key)
                dest.writeStringList(value)
            }
        }
        if (extraValuesByKey == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(extraValuesByKey.size)
            for ((key, value) in extraValuesByKey) {
                dest.writeString(key)
                dest.writeStringList(value)
            }
        }
        // A null list is written as a marker that createStringArrayList reads back as null, so
        // null and empty lists stay distinct.
        dest.writeStringList(keys)
        dest.writeStringList(extraKeys)
    }

    override fun toString(): String {
        return "MultiSelectFilterProperties(accessgetALLcp=" + valuesByKey + ", findIgnoreUnknownProperties=" + extraValuesByKey + ", ProtoBufTypeBuilder=" + keys + ", BuiltInFictitiousFunctionClassFactory=" + extraKeys + ")"
    }

    override fun hashCode(): Int {
        // Chains the four field hashes by multiplying by 31, counting a null field as 0, so
        // objects that equals treats as equal get the same hash.
        var result: Int = valuesByKey?.hashCode() ?: 0
        result = result * 31 + (extraValuesByKey?.hashCode() ?: 0)
        result = result * 31 + (keys?.hashCode() ?: 0)
        result = result * 31 + (extraKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiSelectFilterProperties) return false
        return valuesByKey == other.valuesByKey && extraValuesByKey == other.extraValuesByKey && keys == other.keys && extraKeys == other.extraKeys
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiSelectFilterProperties> = Creator()

        // Indirect accessor for the keys of args[0]; the trailing arguments are ignored.
        @JvmStatic
        fun keysOf(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return keysFrom(args)
        }

        private fun keysFrom(args: Array<Any?>): Any? {
            // Throws ClassCastException if args[0] is not this class; otherwise it reads the
            // private keys field directly.
            val properties = args[0] as MultiSelectFilterProperties
            return properties.keys
        }
    }
}
