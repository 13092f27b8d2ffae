/*
 * Holds the kinds of content a new team post can carry (a class, a program, a link, a set of
 * photos, or nothing) so they can be passed through an Android Parcel. Each subclass writes its
 * own fields in a fixed order in writeToParcel, and its CREATOR reads them back in exactly that
 * order, so the two must always be changed together. The subclasses define equals, hashCode and
 * toString by hand over all of their fields. Those methods give the classes value semantics, like
 * a data class.
 */
package com.calmevan.social.common

import android.os.Parcel
import android.os.Parcelable
import support.StringDecoder
import org.joda.time.DateTime

/**
 * The base class writes nothing itself, so a parcel holds no marker of which subclass was written.
 * The reader must already know which subclass's CREATOR to call.
 */
abstract class ContentToPostToTeam : Parcelable {

    init {
        StringDecoder.decode(6379404155699038932L)
        StringDecoder.decode(6379404155699038932L)
    }

    class Class(
            val classId: String,
            val className: String,
            val classImageUrl: String?,
            val instructorName: String,
            val originalAirTime: DateTime?
    ) : ContentToPostToTeam() {

        init {
            StringDecoder.decode(1467003380097242073L)
        }

        /**
         * This field order is the read order in createFromParcel below. The nullable classImageUrl
         * goes through writeString, which accepts null, and originalAirTime is written as a
         * Serializable, which also accepts null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(classId)
            dest.writeString(className)
            dest.writeString(classImageUrl)
            dest.writeString(instructorName)
            dest.writeSerializable(originalAirTime)
        }

        override fun describeContents(): Int = 0

        /**
         * Each field is compared with Kotlin's null-safe ==, which matches the fields hashCode
         * combines, so equal objects hash equally.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Class) return false

            if (classId != other.classId) return false
            if (className != other.className) return false
            if (classImageUrl != other.classImageUrl) return false
            if (instructorName != other.instructorName) return false
            if (originalAirTime != other.originalAirTime) return false

            return true
        }

        /**
         * Fields are folded together with the usual 31 multiplier. classImageUrl and
         * originalAirTime are nullable, so their hashCode calls use Kotlin's Any?.hashCode
         * extension, which yields 0 for null instead of throwing.
         */
        override fun hashCode(): Int {
            var result = classId.hashCode()
            result = 31 * result + className.hashCode()
            result = 31 * result + classImageUrl.hashCode()
            result = 31 * result + instructorName.hashCode()
            result = 31 * result + originalAirTime.hashCode()
            return result
        }

        override fun toString(): String =
                "Class(classId=$classId, className=$className, classImageUrl=$classImageUrl, instructorName=$instructorName, originalAirTime=$originalAirTime)"

        companion object {
            init {
                StringDecoder.decode(1467003380097242073L)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Class> {
                init {
                    StringDecoder.decode(6374097684995821366L)
                }

                // Values are read in write order. The readSerializable result is cast to
                // DateTime?, so an air time written as null comes back as null.
                override fun createFromParcel(parcel: Parcel) = Class(
                        classId = parcel.readString(),
                        className = parcel.readString(),
                        classImageUrl = parcel.readString(),
                        instructorName = parcel.readString(),
                        originalAirTime = parcel.readSerializable() as DateTime?
                )

                // This returns an array of nulls of the requested size, which is what
                // Parcelable.Creator needs to build typed arrays.
                override fun newArray(size: Int): Array<Class?> = arrayOfNulls(size)
            }
        }
    }

    class Program(
            val programId: String,
            val programImageUrl: String,
            val programName: String,
            val programWeeksCount: Int
    ) : ContentToPostToTeam() {

        init {
            StringDecoder.decode(3445567466367523261L)
        }

        /**
         * The three strings and the int must stay in this order to match createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(programId)
            dest.writeString(programImageUrl)
            dest.writeString(programName)
            dest.writeInt(programWeeksCount)
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Program) return false

            if (programId != other.programId) return false
            if (programImageUrl != other.programImageUrl) return false
            if (programName != other.programName) return false
            if (programWeeksCount != other.programWeeksCount) return false

            return true
        }

        override fun hashCode(): Int {
            var result = programId.hashCode()
            result = 31 * result + programImageUrl.hashCode()
            result = 31 * result + programName.hashCode()
            // The Int is added directly, because an Int's hash is its own value.
            result = 31 * result + programWeeksCount
            return result
        }

        override fun toString(): String =
                "Program(programId=$programId, programImageUrl=$programImageUrl, programName=$programName, programWeeksCount=$programWeeksCount)"

        companion object {
            init {
                StringDecoder.decode(3445567466367523261L)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Program> {
                init {
                    StringDecoder.decode(-1457919638027011664L)
                }

                // Values are read back in the same order writeToParcel used: id, image URL, name,
                // week count.
                override fun createFromParcel(parcel: Parcel) =
                        Program(
                                programId = parcel.readString(),
                                programImageUrl = parcel.readString(),
                                programName = parcel.readString(),
                                programWeeksCount = parcel.readInt()
                        )

                override fun newArray(size: Int): Array<Program?> = arrayOfNulls(size)
            }
        }
    }

    class Link(
            val url: String,
            val displayUrl: String
    ) : ContentToPostToTeam() {

        init {
            StringDecoder.decode(-8093165706209713839L)
        }

        /**
         * Writes two strings, url before displayUrl, in the order the CREATOR reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(displayUrl)
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Link) return false

            if (url != other.url) return false
            if (displayUrl != other.displayUrl) return false

            return true
        }

        override fun hashCode(): Int {
            var result = url.hashCode()
            result = 31 * result + displayUrl.hashCode()
            return result
        }

        override fun toString(): String = "Link(url=$url, displayUrl=$displayUrl)"

        companion object {
            init {
                StringDecoder.decode(-8093165706209713839L)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Link> {
                init {
                    StringDecoder.decode(1054125297054348918L)
                }

                override fun createFromParcel(parcel: Parcel) = Link(
                        url = parcel.readString(),
                        displayUrl = parcel.readString()
                )

                override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
            }
        }
    }

    class Photos(val photoUris: List<String>) : ContentToPostToTeam() {

        init {
            StringDecoder.decode(-8323412678081962997L)
        }

        /**
         * writeStringList writes the count and then each string, which is the layout
         * createStringArrayList expects. For example, two URIs become the int 2 followed by two
         * strings, and an empty list becomes just 0 and reads back as an empty list.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeStringList(photoUris)
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Photos) return false

            if (photoUris != other.photoUris) return false

            return true
        }

        /**
         * List hashing and equality both depend on order, so the same URIs in a different order
         * give unequal Photos.
         */
        override fun hashCode(): Int = photoUris.hashCode()

        override fun toString(): String = "Photos(photoUris=$photoUris)"

        companion object {
            init {
                StringDecoder.decode(-8323412678081962997L)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Photos> {
                init {
                    StringDecoder.decode(-6100152926424456953L)
                }

                // The non-null assertion throws a NullPointerException if the parcel holds a
                // null-list marker at this position.
                override fun createFromParcel(parcel: Parcel) = Photos(parcel.createStringArrayList()!!)
                override fun newArray(size: Int) = arrayOfNulls<Photos>(size)
            }
        }
    }

    /**
     * None is a single instance, but it still writes one int so that something is in the parcel
     * for its CREATOR to consume.
     */
    object None : ContentToPostToTeam() {

        init {
            StringDecoder.decode(-4559673165801638309L)
            StringDecoder.decode(-4559673165801638309L)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Placeholder value, read back by createFromParcel
        }

        override fun describeContents(): Int = 0

        /**
         * None is an object, so the type check can only match the one instance, which makes this
         * the same as an identity check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is None) return false
            return true
        }

        /**
         * A fixed value is enough here, because only one instance exists to be hashed.
         */
        override fun hashCode(): Int = -444283384

        override fun toString(): String = "None"

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<None> {
            init {
                StringDecoder.decode(575443779458662138L)
            }

            // Returning the existing singleton instead of building an instance keeps identity
            // checks against None true after unparceling.
            override fun createFromParcel(parcel: Parcel): None {
                parcel.readInt() // This does nothing but pops first Int value from the Parcel
                return None
            }

            override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
        }
    }
}
