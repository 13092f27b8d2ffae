/*
 * Each of the four variants writes its own fields to a Parcel and pairs with a CREATOR that reads
 * them back in the same sequence. Nothing in the stream marks which variant was written, so a
 * reader must already know the concrete type. The nested String variant shadows kotlin.String
 * inside the interface, which is why text-typed members spell out kotlin.String. Format arguments
 * travel as a count followed by one writeValue call per element, so each argument must be a type
 * that Parcel.writeValue accepts.
 */
package com.raltabex.common.android.util

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import shared.StringDecryptor

/**
 * Parcelable reference to display text: a string or plural resource with its format
 * arguments, a plain string, or nothing.
 */
sealed interface TextResourceId : Parcelable {
    val args: List<Any?>

    object Empty : TextResourceId {
        init {
            StringDecryptor.initialize(1214801395188997463L)
        }

        override val args: List<Any?> = emptyList()
        override fun describeContents(): Int = 0
        override fun equals(other: Any?): Boolean = this === other || other is Empty
        override fun hashCode(): Int = 429004255
        override fun toString(): kotlin.String = "Empty"
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a placeholder int so the parcel entry is not empty; createFromParcel reads
            // and discards it and returns the singleton, so the two must change together.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Empty> {
            init {
                StringDecryptor.initialize(1011242850832880383L)
            }

            override fun createFromParcel(parcel: Parcel): Empty {
                parcel.readInt()
                return Empty
            }

            override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
        }
    }

    data class String(@StringRes val resId: Int, override val args: List<Any?>) : TextResourceId {
        constructor(@StringRes resId: Int) : this(resId, emptyList())
        /**
         * The vararg form copies the arguments into a list, so String(id, 5, "a") carries args [5,
         * "a"].
         */
        constructor(@StringRes resId: Int, vararg args: Any?) : this(resId, args.toList())

        init {
            StringDecryptor.initialize(-4859945435636658986L)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
            // The count tells the reader how many values follow; for args [5, "a"] the parcel
            // holds resId, 2, 5, "a".
            dest.writeInt(args.size)
            for (arg in args) dest.writeValue(arg)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<String> {
                init {
                    StringDecryptor.initialize(-1118051283374947103L)
                }

                override fun createFromParcel(parcel: Parcel): String {
                    val resId = parcel.readInt()
                    val args = parcel.readInt()
                    // List(args) calls readValue once per index in order, so the values come back
                    // in the order they were written, using the String class's loader to resolve
                    // them.
                    return String(resId, List(args) { parcel.readValue(String::class.java.classLoader) })
                }

                override fun newArray(size: Int): Array<String?> = arrayOfNulls(size)
            }
        }
    }

    data class Plural(@PluralsRes val resId: Int, val count: Int, override val args: List<Any?>) : TextResourceId {
        constructor(@PluralsRes resId: Int, count: Int, vararg args: Any?) : this(resId, count, args.toList())

        init {
            StringDecryptor.initialize(-574578846605492415L)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
            // count sits between resId and the argument count, and createFromParcel reads the
            // three ints in that same order.
            dest.writeInt(count)
            dest.writeInt(args.size)
            for (arg in args) dest.writeValue(arg)
        }

        /**
         * Unlike the other variants, the companion itself is the creator, and naming it CREATOR
         * exposes it as the static field that Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Plural> {
            init {
                StringDecryptor.initialize(-574578846605492415L)
                StringDecryptor.initialize(9008971081482372025L)
            }

            override fun createFromParcel(parcel: Parcel): Plural {
                val resId = parcel.readInt()
                val count = parcel.readInt()
                val args = parcel.readInt()
                return Plural(resId, count, List(args) { parcel.readValue(Plural::class.java.classLoader) })
            }

            override fun newArray(size: Int): Array<Plural?> = arrayOfNulls(size)
        }
    }

    data class StringWithoutResource(val value: kotlin.String) : TextResourceId {
        init {
            StringDecryptor.initialize(8073273989534451006L)
        }

        /**
         * Plain text has no format arguments, and args is never written to the parcel.
         */
        override val args: List<Any?> = emptyList()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StringWithoutResource> {
                init {
                    StringDecryptor.initialize(8202523255565262421L)
                }

                override fun createFromParcel(parcel: Parcel): StringWithoutResource {
                    // A null string in the parcel throws here through !! rather than producing an
                    // instance.
                    return StringWithoutResource(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<StringWithoutResource?> = arrayOfNulls(size)
            }
        }
    }
}
