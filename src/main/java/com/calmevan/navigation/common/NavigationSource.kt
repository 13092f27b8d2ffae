package com.calmevan.navigation.common

import android.os.Parcel
import android.os.Parcelable
import shared.Source

/**
 * The private constructor means only the types nested here can extend this class. The text passed
 * in is what label returns.
 */
abstract class NavigationSource private constructor(private val text: String) : Parcelable, Source {

    sealed class StringSource(@JvmField val value: String) : NavigationSource(value)

    // The branch counters in this file only steer the parity checks around them.
    private companion object {
        private var labelState = 1
        private var labelCounter = 0
    }

    /**
     * labelCounter is never written anywhere in this file, so it stays 0. That makes i1 always 49,
     * which is odd, so the throw is skipped and text is returned; labelState ends at 49.
     */
    open val label: String
        get() {
            val i = 2 % 2
            val i1 = labelCounter + 49
            labelState = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return this.text
        }

    /**
     * Each source is an object. The parcel carries only a marker int, and reading it back returns
     * the same singleton, so identity and == comparisons survive a parcel round trip.
     */
    object AccountCreation : NavigationSource("Account Creation") {
        private var state = 1

        @JvmField
        val CREATOR: Parcelable.Creator<AccountCreation> = Creator()

        private var counter = 0

        /**
         * state is already 1 here because it is declared above this block. That gives i = 92, so
         * counter starts at 92.
         */
        init {
            val i = state + 91
            counter = i % 128
            val i1 = i % 2
        }

        /**
         * The single int written here must match the single readInt in readInstance. Any field
         * added to the parcel has to be written and read in the same order on both sides.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val i = 2 % 2
            val i1 = counter + 15
            state = i1 % 128
            val i2 = i1 % 2
            dest.writeInt(1)
            val i3 = state + 77
            counter = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            val i = 2 % 2
            val i1 = state + 5
            counter = i1 % 128
            val i2 = counter
            val i3 = i1 % 2
            val i4 = i2 + 7
            state = i4 % 128
            val i5 = i4 % 2
            return 0
        }

        /**
         * These counters live in a companion object, so all Creator instances share them. They are
         * separate from the counters on the enclosing object.
         */
        class Creator : Parcelable.Creator<AccountCreation> {
            companion object {
                private var counter = 0
                private var state = 1
            }

            override fun newArray(size: Int): Array<AccountCreation?> {
                val i1 = 2 % 2
                val i2 = state + 29
                counter = i2 % 128
                val i3 = i2 % 2
                val creations = this.createArray(size)
                val i4 = state + 23
                counter = i4 % 128
                if (i4 % 2 != 0) {
                    val i5 = 81 / 0
                }
                return creations
            }

            /**
             * arrayOfNulls fills the array with nulls for the caller to populate. A negative size
             * makes the JVM throw NegativeArraySizeException.
             */
            fun createArray(size: Int): Array<AccountCreation?> {
                val i1 = 2 % 2
                val i2 = counter + 25
                state = i2 % 128
                val i3 = i2 % 2
                val creations = arrayOfNulls<AccountCreation>(size)
                if (i3 == 0) {
                    throw NullPointerException()
                }
                return creations
            }

            override fun createFromParcel(parcel: Parcel): AccountCreation {
                val i = 2 % 2
                val i1 = counter + 63
                state = i1 % 128
                val i2 = i1 % 2
                val creation = this.readInstance(parcel)
                val i3 = counter + 123
                state = i3 % 128
                if (i3 % 2 == 0) {
                    throw NullPointerException()
                }
                return creation
            }

            /**
             * The value from readInt is discarded, but the call is still needed to move the parcel
             * position past the marker. Without it, whatever is read next from the same parcel
             * would start one int early.
             */
            fun readInstance(parcel: Parcel): AccountCreation {
                val i = 2 % 2
                val i1 = state + 65
                counter = i1 % 128
                val i2 = i1 % 2
                parcel.readInt()
                val creation = AccountCreation
                val i3 = state + 31
                counter = i3 % 128
                val i4 = i3 % 2
                return creation
            }
        }
    }

    /**
     * Properties and init blocks run in declaration order. counter is 0 at this point, so i = 39,
     * which is odd, and the throw is not reached; state becomes 39.
     */
    object AlreadyScheduledClassFork : NavigationSource("Already Scheduled Class Fork") {
        private var counter = 0

        @JvmField
        val CREATOR: Parcelable.Creator<AlreadyScheduledClassFork> = Creator()

        private var state = 1

        init {
            val i = counter + 39
            state = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val i = 2 % 2
            val i1 = counter + 45
            state = i1 % 128
            val i2 = i1 % 2
            dest.writeInt(1)
            val i3 = state + 109
            counter = i3 % 128
            val i4 = i3 % 2
        }

        override fun describeContents(): Int {
            val i = 2 % 2
            val i1 = state
            val i2 = i1 + 63
            counter = i2 % 128
            val i3 = i2 % 2
            val i4 = i1 + 23
            counter = i4 % 128
            val i5 = i4 % 2
            return 0
        }

        class Creator : Parcelable.Creator<AlreadyScheduledClassFork> {
            companion object {
                private var state = 1
                private var counter = 0
            }

            override fun newArray(size: Int): Array<AlreadyScheduledClassFork?> {
                val i1 = 2 % 2
                val i2 = counter + 105
                state = i2 % 128
                val i3 = i2 % 2
                val forks = this.createArray(size)
                val i4 = state + 41
                counter = i4 % 128
                if (i4 % 2 != 0) {
                    throw NullPointerException()
                }
                return forks
            }

            fun createArray(size: Int): Array<AlreadyScheduledClassFork?> {
                val i1 = 2 % 2
                val i2 = state + 19
                counter = i2 % 128
                val i3 = i2 % 2
                val forks = arrayOfNulls<AlreadyScheduledClassFork>(size)
                if (i3 != 0) {
                    throw NullPointerException()
                }
                return forks
            }

            override fun createFromParcel(parcel: Parcel): AlreadyScheduledClassFork {
                val i = 2 % 2
                val i1 = counter + 111
                state = i1 % 128
                val i2 = i1 % 2
                val fork = this.readInstance(parcel)
                val i3 = state + 65
                counter = i3 % 128
                val i4 = i3 % 2
                return fork
            }

            fun readInstance(parcel: Parcel): AlreadyScheduledClassFork {
                val i = 2 % 2
                val i1 = state + 41
                counter = i1 % 128
                val i2 = i1 % 2
                parcel.readInt()
                val fork = AlreadyScheduledClassFork
                if (i2 != 0) {
                    throw NullPointerException()
                }
                return fork
            }
        }
    }

    /**
     * Same layout as the other sources: a marker int is written, and the singleton is returned on
     * read.
     */
    object AppOpen : NavigationSource("App Open") {
        private var state = 1

        @JvmField
        val CREATOR: Parcelable.Creator<AppOpen> = Creator()

        private var counter = 0

        /**
         * state is 1 here, so i = 72. That is even, the throw is not reached, and counter becomes
         * 72.
         */
        init {
            val i = state + 71
            counter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val i = 2 % 2
            val i1 = counter + 99
            state = i1 % 128
            val i2 = i1 % 2
            dest.writeInt(1)
            val i3 = counter + 125
            state = i3 % 128
            val i4 = i3 % 2
        }

        override fun describeContents(): Int {
            val i = 2 % 2
            val i1 = state + 29
            counter = i1 % 128
            val i2 = counter
            val i3 = i1 % 2
            val i4 = i2 + 39
            state = i4 % 128
            val i5 = i4 % 2
            return 0
        }

        class Creator : Parcelable.Creator<AppOpen> {
            companion object {
                private var counter = 0
                private var state = 1
            }

            override fun newArray(size: Int): Array<AppOpen?> {
                val i1 = 2 % 2
                val i2 = counter + 1
                state = i2 % 128
                if (i2 % 2 == 0) {
                    this.createArray(size)
                    throw NullPointerException()
                }
                return this.createArray(size)
            }

            fun createArray(size: Int): Array<AppOpen?> {
                val i1 = 2 % 2
                val i2 = state + 79
                counter = i2 % 128
                val i3 = counter
                val i4 = i2 % 2
                val opens = arrayOfNulls<AppOpen>(size)
                val i5 = i3 + 63
                state = i5 % 128
                val i6 = i5 % 2
                return opens
            }

            override fun createFromParcel(parcel: Parcel): AppOpen {
                val i = 2 % 2
                val i1 = counter + 77
                state = i1 % 128
                val i2 = i1 % 2
                val open = this.readInstance(parcel)
                val i3 = state + 51
                counter = i3 % 128
                if (i3 % 2 != 0) {
                    throw NullPointerException()
                }
                return open
            }

            fun readInstance(parcel: Parcel): AppOpen {
                val i = 2 % 2
                val i1 = counter + 93
                state = i1 % 128
                val i2 = i1 % 2
                // The marker is consumed so that later reads from the parcel stay aligned.
                parcel.readInt()
                val open = AppOpen
                if (i2 == 0) {
                    throw NullPointerException()
                }
                return open
            }
        }
    }

    object AppPlusGate : NavigationSource("App+ Gate") {
        private var counter = 0

        @JvmField
        val CREATOR: Parcelable.Creator<AppPlusGate> = Creator()

        private var state = 1

        /**
         * counter is 0 here, so i = 25 and state starts at 25.
         */
        init {
            val i = counter + 25
            state = i % 128
            val i1 = i % 2
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val i = 2 % 2
            val i1 = counter + 67
            state = i1 % 128
            val i2 = i1 % 2
            dest.writeInt(1)
            val i3 = counter + 81
            state = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun describeContents(): Int {
            val i = 2 % 2
            val i1 = state + 5
            counter = i1 % 128
            val i2 = counter
            val i3 = i1 % 2
            val i4 = i2 + 49
            state = i4 % 128
            val i5 = i4 % 2
            return 0
        }

        class Creator : Parcelable.Creator<AppPlusGate> {
            companion object {
                private var state = 1
                private var counter = 0
            }

            override fun newArray(size: Int): Array<AppPlusGate?> {
                val i1 = 2 % 2
                val i2 = state + 113
                counter = i2 % 128
                val i3 = i2 % 2
                val gates = this.createArray(size)
                val i4 = state + 121
                counter = i4 % 128
                if (i4 % 2 != 0) {
                    throw NullPointerException()
                }
                return gates
            }

            fun createArray(size: Int): Array<AppPlusGate?> {
                val i1 = 2 % 2
                val current = state
                val i2 = current + 45
                counter = i2 % 128
                val i3 = i2 % 2
                val gates = arrayOfNulls<AppPlusGate>(size)
                val i4 = current + 63
                counter = i4 % 128
                if (i4 % 2 != 0) {
                    throw NullPointerException()
                }
                return gates
            }

            override fun createFromParcel(parcel: Parcel): AppPlusGate {
                val i = 2 % 2
                val i1 = state + 115
                counter = i1 % 128
                if (i1 % 2 != 0) {
                    this.readInstance(parcel)
                    throw NullPointerException()
                }
                return this.readInstance(parcel)
            }

            fun readInstance(parcel: Parcel): AppPlusGate {
                val i = 2 % 2
                val i1 = state + 27
                counter = i1 % 128
                val i2 = i1 % 2
                // The marker is consumed so that later reads from the parcel stay aligned.
                parcel.readInt()
                val gate: AppPlusGate
                if (i2 != 0) {
                    gate = AppPlusGate
                    val i3 = 77 / 0
                } else {
                    gate = AppPlusGate
                }
                return gate
            }
        }
    }

    object ArtistSearch : NavigationSource("Artist Search") {
        private var counter = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ArtistSearch> = Creator()

        private var state = 1

        /**
         * counter is 0 here, so i = 59 and state starts at 59.
         */
        init {
            val i = counter + 59
            state = i % 128
            val i1 = i % 2
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val i = 2 % 2
            val i1 = counter + 125
            state = i1 % 128
            val i2 = i1 % 2
            // Unlike the other sources, the int written here is 0 or 1 depending on counter's
            // parity. readInstance discards it, so either value produces the same singleton.
            dest.writeInt(if (i2 == 0) 0 else 1)
        }

        override fun describeContents(): Int {
            val i = 2 % 2
            val i1 = state + 35
            counter = i1 % 128
            val i2 = i1 % 2
            return 0
        }

        class Creator : Parcelable.Creator<ArtistSearch> {
            companion object {
                private var state = 1
                private var counter = 0
            }

            override fun newArray(size: Int): Array<ArtistSearch?> {
                val i1 = 2 % 2
                val i2 = counter + 49
                state = i2 % 128
                val i3 = i2 % 2
                val searchs = this.createArray(size)
                val i4 = state + 35
                counter = i4 % 128
                val i5 = i4 % 2
                return searchs
            }

            fun createArray(size: Int): Array<ArtistSearch?> {
                val i1 = 2 % 2
                val current = counter
                val i2 = current + 83
                state = i2 % 128
                val i3 = i2 % 2
                val searchs = arrayOfNulls<ArtistSearch>(size)
                val i4 = current + 11
                state = i4 % 128
                if (i4 % 2 == 0) {
                    val i5 = 72 / 0
                }
                return searchs
            }

            override fun createFromParcel(parcel: Parcel): ArtistSearch {
                val i = 2 % 2
                val i1 = state + 7
                counter = i1 % 128
                if (i1 % 2 != 0) {
                    this.readInstance(parcel)
                    throw NullPointerException()
                }
                val search = this.readInstance(parcel)
                val i2 = counter + 65
                state = i2 % 128
                val i3 = i2 % 2
                return search
            }

            fun readInstance(parcel: Parcel): ArtistSearch {
                val i = 2 % 2
                val i1 = counter + 3
                state = i1 % 128
                val i2 = i1 % 2
                // This consumes whichever int writeToParcel wrote, 0 or 1. The value is not
                // checked.
                parcel.readInt()
                val search = ArtistSearch
                if (i2 == 0) {
                    throw NullPointerException()
                }
                return search
            }
        }
    }
}
