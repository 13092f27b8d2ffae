/*
 * Defines the sources a navigation can come from, each a NavigationSource whose text label is what
 * label and its accessors return. Nearly all sources are singleton objects made Parcelable so they
 * can travel in a Parcel. The hand-written ones write one int, and their CREATOR reads one int
 * back, ignores it and returns the same singleton; @Parcelize objects get generated code instead.
 * GenericSource carries a caller-given name as a string and compares by value. Several objects and
 * Creators step private counters whose parity selects branches, and Unknown takes its label from
 * UnknownNameDecoder, which passes each character through methods loaded by reflection.
 */
package com.calmevan.navigation.common

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.parcelize.Parcelize
import o.DecoderState
import o.ReflectionCache

/**
 * Root of every source in this file. The private constructor lets only classes nested here extend
 * it, and text is the only state it keeps. It is abstract and Parcelable but defines neither
 * writeToParcel nor describeContents, so each concrete source must supply both. label, the three
 * name accessors and toString all come from text.
 */
abstract class NavigationSource private constructor(private val text: String) : Parcelable {

    sealed class StringSource(@JvmField val value: String) : NavigationSource(value)

    // The branch counters in this file only steer the parity checks around them.
    private companion object {
        /**
         * Written by the label getter on every read, and always to 49, because labelCounter never
         * changes; no branch depends on it.
         */
        private var labelState = 1
        /**
         * Read by the label getter and never assigned in this file, so it stays 0 and the getter's
         * sum is always 49.
         */
        private var labelCounter = 0
    }

    /**
     * Open so subclasses can replace it: Labeled and Named override it with a stored property,
     * which skips this getter and its counter step. Every name accessor below returns this value.
     */
    open val label: String
        get() {
            val i = 2 % 2
            val i1 = labelCounter + 49
            labelState = i1 % 128
            // With labelCounter fixed at 0, i1 is 49 on every call. 49 % 2 is 1, so this branch is
            // never taken and the getter always returns text.
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return this.text
        }

    /** The label, as the analytics events read it. */
    fun analyticsName(): String = label

    /** The label, as the screens that log their source read it. */
    fun sourceName(): String = label

    /** The label, as the events that put it in their Source property read it. */
    fun analyticsValue(): String = label

    /**
     * Singleton source whose parcel form is the single int 1 and whose CREATOR returns this same
     * object. Its two counters are separate from the Creator's and only feed each other. No method
     * of this object branches on them, so nothing here can throw because of the counters.
     */
    object AccountCreation : NavigationSource("Account Creation") {
        private var state = 1

        @JvmField
        val CREATOR: Parcelable.Creator<AccountCreation> = Creator()

        private var counter = 0

        /**
         * Runs once when the object is initialised: state 1 + 91 gives counter 92; the parity in
         * i1 is computed but not checked.
         */
        init {
            val i = state + 91
            counter = i % 128
            val i1 = i % 2
        }

        /**
         * Writes the int 1 whatever the counters hold. Each call sets state to counter + 15 and
         * then counter to state + 77, so counter grows by 92 modulo 128. Right after init that
         * gives state 107 and counter 56 (184 % 128).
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
         * Returns 0, meaning the parcel form holds no file descriptors; the counter steps before
         * it leave the result unchanged.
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
         * Reads and allocates AccountCreation values for the Parcelable machinery, using companion
         * counters that start at state 1 and counter 0. When calls run one after another, newArray
         * leaves state odd and sets counter to an odd state plus 77. createFromParcel keeps
         * counter even and sets state to an even counter plus 217. So state stays odd and counter
         * stays even, and neither the throw nor the division below is reached.
         */
        class Creator : Parcelable.Creator<AccountCreation> {
            companion object {
                private var counter = 0
                private var state = 1
            }

            /**
             * Delegates to createArray, then checks parity. On the first call, counter becomes 1 +
             * 29 = 30 and createArray sets state to 55. Then i4 = 55 + 23 = 78 is even, so the
             * division is skipped and the array of nulls is returned.
             */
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
             * Allocates size null slots; a negative size makes the array allocation throw
             * NegativeArraySizeException. Called from newArray, i2 is the entry state plus 54,
             * which is odd whenever that state is odd, so the throw is skipped.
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

            /**
             * Reads through readInstance, then checks parity. On the first call, state = 0 + 63 =
             * 63 and readInstance leaves counter at 94. Then i3 = 94 + 123 = 217 is odd, so the
             * object is returned.
             */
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
             * Consumes exactly the one int writeToParcel wrote and ignores its value, so any later
             * data in the same parcel starts at the right position; dropping the read would shift
             * every following field. It returns the singleton, so identity checks against
             * AccountCreation still hold after unparcelling.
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
     * Singleton whose parcel form is the int 1; only its init and its Creator branch on counter
     * parity.
     */
    object AlreadyScheduledClassFork : NavigationSource("Already Scheduled Class Fork") {
        private var counter = 0

        @JvmField
        val CREATOR: Parcelable.Creator<AlreadyScheduledClassFork> = Creator()

        private var state = 1

        /**
         * Runs at object initialisation: counter 0 + 39 sets state to 39, which is odd, so the
         * throw is skipped. If it were thrown, the object would fail to initialise and every later
         * use would fail as well.
         */
        init {
            val i = counter + 39
            state = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Writes 1 unconditionally. The counter steps only move state to counter + 45 and counter
         * to that value plus 109, and neither is checked.
         */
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

        /**
         * Counter starts at 0, and every update in this Creator sets it to its value on entry plus
         * an even amount: 146 in newArray, 152 in readInstance and 176 after createFromParcel.
         * With calls made one at a time, counter therefore stays even. Each of the three throws
         * fires only on an odd entry counter, so all of them are skipped.
         */
        class Creator : Parcelable.Creator<AlreadyScheduledClassFork> {
            companion object {
                private var state = 1
                private var counter = 0
            }

            /**
             * On the first call, state = 0 + 105 = 105 and createArray makes counter 124 (105 +
             * 19). Then i4 = 105 + 41 = 146 is even, and the array is returned.
             */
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

            /**
             * i2 is the state set by newArray plus 19. When newArray was entered with an even
             * counter, i2 is even, so the throw is skipped.
             */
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

            /**
             * On the first call, state = 0 + 111 = 111, and readInstance computes 111 + 41 = 152,
             * which is even, and returns the singleton. Counter then becomes (111 + 65) % 128 =
             * 48.
             */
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

            /**
             * Reads and ignores the one int written by writeToParcel, which keeps the parcel
             * position aligned, then returns the singleton.
             */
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
     * Its label "App Open" is also the label of OpenByWidget, so analytics cannot tell the two
     * apart by name, although they are different objects and compare unequal by identity.
     */
    object AppOpen : NavigationSource("App Open") {
        private var state = 1

        @JvmField
        val CREATOR: Parcelable.Creator<AppOpen> = Creator()

        private var counter = 0

        /**
         * Runs at initialisation: state 1 + 71 = 72 goes into counter. 72 is even, so the throw is
         * skipped and counter holds 72 afterwards.
         */
        init {
            val i = state + 71
            counter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Writes 1 unconditionally. Both steps derive state from counter, which this method leaves
         * alone. With counter 72 from init, state becomes 43 (171 % 128) and then 69 (197 % 128).
         */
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

        /**
         * Returns 0. Counter becomes state + 29 and state becomes that value plus 39, stepping
         * both with no check.
         */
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

        /**
         * Counter starts at 0, and both public methods keep it even when calls don't overlap.
         * newArray goes through createArray, which sets counter to the entry counter plus 80, and
         * createFromParcel sets it to the entry counter plus 144. An even counter makes every
         * parity test here pass, so none of the three throws runs.
         */
        class Creator : Parcelable.Creator<AppOpen> {
            companion object {
                private var counter = 0
                private var state = 1
            }

            /**
             * On the first call, i2 = 0 + 1 = 1, which is odd, so the branch is skipped and
             * createArray runs once, at the return. The even branch would call createArray too,
             * discarding its array before the throw.
             */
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

            /**
             * Sets counter to state + 79, then state to that counter plus 63. With state 1 from
             * newArray's first call, this gives counter 80 and state 143 % 128 = 15.
             */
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

            /**
             * On the first call from createFromParcel, counter 0 + 93 = 93 is odd, so i2 is 1 and
             * the throw is skipped. The int read here is discarded and AppOpen is returned.
             */
            fun readInstance(parcel: Parcel): AppOpen {
                val i = 2 % 2
                val i1 = counter + 93
                state = i1 % 128
                val i2 = i1 % 2
                parcel.readInt()
                val open = AppOpen
                if (i2 == 0) {
                    throw NullPointerException()
                }
                return open
            }
        }
    }

    /**
     * Singleton labelled "App+ Gate". Its state starts odd (init makes it 25) and its counter
     * starts even. writeToParcel sets state to an even counter plus 67 or 81, and describeContents
     * sets counter to an odd state plus 5. So that split holds, and the throw in writeToParcel is
     * never reached.
     */
    object AppPlusGate : NavigationSource("App+ Gate") {
        private var counter = 0

        @JvmField
        val CREATOR: Parcelable.Creator<AppPlusGate> = Creator()

        private var state = 1

        init {
            val i = counter + 25
            state = i % 128
            val i1 = i % 2
        }

        /**
         * Writes 1 before the parity test, so the int is already in the parcel when the test runs.
         * With counter even, i3 = counter + 81 is odd and the method returns normally. On the
         * first call, state becomes 67 and then 81.
         */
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

        /**
         * No method in this Creator assigns state, so it stays 1 and every parity test has a fixed
         * outcome. newArray's i4 is 122, createArray's i4 is 64, createFromParcel's i1 is 116 and
         * readInstance's i1 is 28, all even. So newArray returns normally, createFromParcel takes
         * the single readInstance call at its return, and readInstance takes its else branch.
         */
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

            /**
             * Both branches return the same singleton and differ only in the parity choice. With
             * state fixed at 1, i2 is 0 and the else branch runs. The int read here is discarded.
             */
            fun readInstance(parcel: Parcel): AppPlusGate {
                val i = 2 % 2
                val i1 = state + 27
                counter = i1 % 128
                val i2 = i1 % 2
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

    /**
     * Singleton labelled "Artist Search"; its init puts 0 + 59 into state without any check.
     */
    object ArtistSearch : NavigationSource("Artist Search") {
        private var counter = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ArtistSearch> = Creator()

        private var state = 1

        init {
            val i = counter + 59
            state = i % 128
            val i1 = i % 2
        }

        /**
         * The written int depends on parity, yet it is always 1. Counter starts at 0 and is only
         * set by describeContents, to an odd state plus 35. State is odd: 59 after init, then
         * counter + 125 after each write. So i1 is odd and i2 is 1. Readers discard the value
         * either way.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val i = 2 % 2
            val i1 = counter + 125
            state = i1 % 128
            val i2 = i1 % 2
            dest.writeInt(if (i2 == 0) 0 else 1)
        }

        override fun describeContents(): Int {
            val i = 2 % 2
            val i1 = state + 35
            counter = i1 % 128
            val i2 = i1 % 2
            return 0
        }

        /**
         * Starting from state 1 and counter 0, newArray sets state to the entry counter plus 11
         * and counter to the entry counter plus 46. createFromParcel sets counter to the entry
         * state plus 7 and state to that value plus 65. With calls made one at a time, state stays
         * odd and counter even. So the division in createArray and the throws in createFromParcel
         * and readInstance never run.
         */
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

            /**
             * current is read once, so both steps derive from the same counter. The division runs
             * only when current + 11 is even, which an even counter rules out. On the first call,
             * 0 + 11 = 11 is odd and the array of nulls is returned.
             */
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

            /**
             * On the first call, counter = 1 + 7 = 8, which is even, so the branch is skipped.
             * readInstance sees 8 + 3 = 11 and returns, and state ends at 8 + 65 = 73.
             */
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

            /**
             * Reads one int and ignores it, so the parcel stays aligned with the single write in
             * writeToParcel, then returns the singleton.
             */
            fun readInstance(parcel: Parcel): ArtistSearch {
                val i = 2 % 2
                val i1 = counter + 3
                state = i1 % 128
                val i2 = i1 % 2
                parcel.readInt()
                val search = ArtistSearch
                if (i2 == 0) {
                    throw NullPointerException()
                }
                return search
            }
        }
    }


    /**
     * Singleton without counters. writeToParcel puts the int 1, and the Creator reads one int
     * back, ignores it and returns this object.
     */
    object ClassSearch : NavigationSource("Class Search") {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassSearch> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<ClassSearch> {
            /**
             * Consumes the one int written above; without this read, that int would stay in the
             * parcel for whatever is read next.
             */
            override fun createFromParcel(parcel: Parcel): ClassSearch {
                parcel.readInt()
                return ClassSearch
            }

            override fun newArray(size: Int): Array<ClassSearch?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ClassDetails : NavigationSource("Class Details") {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassDetails> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<ClassDetails> {
            override fun createFromParcel(parcel: Parcel): ClassDetails {
                parcel.readInt()
                return ClassDetails
            }

            override fun newArray(size: Int): Array<ClassDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Labelled "Gym Library" rather than after its name, so analytics events receive that text for
     * this source.
     */
    object CircuitsLibrary : NavigationSource("Gym Library") {
        @JvmField
        val CREATOR: Parcelable.Creator<CircuitsLibrary> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<CircuitsLibrary> {
            override fun createFromParcel(parcel: Parcel): CircuitsLibrary {
                parcel.readInt()
                return CircuitsLibrary
            }

            override fun newArray(size: Int): Array<CircuitsLibrary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Labelled "In-Workout", which is the text sourceName and analyticsValue return for it.
     */
    object CircuitsInWorkout : NavigationSource("In-Workout") {
        @JvmField
        val CREATOR: Parcelable.Creator<CircuitsInWorkout> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<CircuitsInWorkout> {
            override fun createFromParcel(parcel: Parcel): CircuitsInWorkout {
                parcel.readInt()
                return CircuitsInWorkout
            }

            override fun newArray(size: Int): Array<CircuitsInWorkout?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Labelled "Gym Class Details"; the label, not the object name, is what every name accessor
     * returns.
     */
    object CircuitsWorkoutDetails : NavigationSource("Gym Class Details") {
        @JvmField
        val CREATOR: Parcelable.Creator<CircuitsWorkoutDetails> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<CircuitsWorkoutDetails> {
            override fun createFromParcel(parcel: Parcel): CircuitsWorkoutDetails {
                parcel.readInt()
                return CircuitsWorkoutDetails
            }

            override fun newArray(size: Int): Array<CircuitsWorkoutDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    sealed class NamedSource(
        @JvmField val builderName: String
    ) : NavigationSource(builderName)


    /**
     * The only concrete source in this file built from a caller-given name rather than being a
     * fixed object, so it can carry any text. It parcels displayName as a string and compares by
     * that name, whereas the singletons compare by identity.
     */
    class GenericSource(
        val displayName: String
    ) : NavigationSource(displayName) {

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<GenericSource> = object : Parcelable.Creator<GenericSource> {
                override fun createFromParcel(parcel: Parcel): GenericSource {
                    try {
                        return readSource(parcel)
                    } catch (e: Exception) {
                        throw e;
                    }
                }

                override fun newArray(size: Int): Array<GenericSource?> {
                    try {
                        return newSourceArray(size)
                    } catch (e: Exception) {
                        throw e;
                    }
                }

                // Reads the string that writeToParcel wrote. If the parcel holds a null string at
                // that position, !! throws NullPointerException and no object is built. Read order
                // must match writeToParcel: one string and nothing else.
                fun readSource(parcel: Parcel): GenericSource {
                    try {
                        return GenericSource(
                            displayName = parcel.readString()!!
                        )
                    } catch (e: Exception) {
                        throw e;
                    }
                }

                fun newSourceArray(size: Int): Array<GenericSource?> {
                    try {
                        return arrayOfNulls(size)
                    } catch (e: Exception) {
                        throw e;
                    }
                }
            }
        }

        /**
         * Equal only to another GenericSource with the same displayName. A singleton with the same
         * label is not equal: GenericSource("Home") differs from Home, even though both labels
         * read "Home".
         */
        override fun equals(other: Any?): Boolean {
            try {
                if (this === other) return true
                if (other !is GenericSource) return false

                return displayName == other.displayName
            } catch (e: Exception) {
                throw e;
            }
        }

        /**
         * Hashes the same field that equals compares, so equal instances share a hash code and
         * behave consistently as map or set keys.
         */
        override fun hashCode(): Int {
            try {
                return displayName.hashCode()
            } catch (e: Exception) {
                throw e;
            }
        }

        /**
         * Overrides the base toString, which returns the label, and returns the wrapped form
         * instead. For the name "Home" it gives "GenericSource(ProtoBufTypeBuilder=Home)", so code
         * that wants the bare name should read label or sourceName.
         */
        override fun toString(): String {
            try {
                return "GenericSource(ProtoBufTypeBuilder=" + displayName + ")"
            } catch (e: Exception) {
                throw e;
            }
        }

        /**
         * Writes only displayName; its type and position must match what readSource reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeString(displayName)
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    /**
     * Singleton with the one-int parcel form. Its Creator is an anonymous object whose interface
     * methods call its own helper methods.
     */
    object FirstClassRecommendation: NavigationSource("First Class Recommendation") {
        @JvmField val CREATOR: Parcelable.Creator<FirstClassRecommendation> = object : Parcelable.Creator<FirstClassRecommendation> {
            override fun createFromParcel(parcel: Parcel): FirstClassRecommendation {
                try {
                    return readRecommendation(parcel)
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<FirstClassRecommendation?> {
                try {
                    return newRecommendationArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun readRecommendation(parcel: Parcel): FirstClassRecommendation {
                try {
                    parcel.readInt()
                    return FirstClassRecommendation
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newRecommendationArray(size: Int): Array<FirstClassRecommendation?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeInt(1)
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    object Search: NavigationSource("Search") {
        @JvmField val CREATOR: Parcelable.Creator<Search> = object : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search {
                try {
                    // The cast is needed because readSearch is typed as NavigationSource. It
                    // returns Search itself, so the cast cannot fail.
                    return readSearch(parcel) as Search
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<Search?> {
                try {
                    return newSearchArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun readSearch(parcel: Parcel): NavigationSource {
                try {
                    parcel.readInt()
                    return Search
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newSearchArray(size: Int): Array<Search?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        /**
         * Writes 7 rather than the 1 most sources write. readSearch reads one int and ignores its
         * value, so any int works as long as exactly one is written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeInt(7)
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    object FreeTrialCarousel: NavigationSource("Free Trial Carousel") {
        @JvmField val CREATOR: Parcelable.Creator<FreeTrialCarousel> = object : Parcelable.Creator<FreeTrialCarousel> {
            override fun createFromParcel(parcel: Parcel): FreeTrialCarousel {
                try {
                    return readCarousel(parcel)
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<FreeTrialCarousel?> {
                try {
                    return newCarouselArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun readCarousel(parcel: Parcel): FreeTrialCarousel {
                try {
                    parcel.readInt()
                    return FreeTrialCarousel
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newCarouselArray(size: Int): Array<FreeTrialCarousel?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeInt(1)
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    object AddEmailCarousel : NavigationSource("Add Email Carousel") {
        @JvmField val CREATOR: Parcelable.Creator<AddEmailCarousel> = object : Parcelable.Creator<AddEmailCarousel> {
            override fun createFromParcel(parcel: Parcel): AddEmailCarousel {
                try {
                    // readAddEmailCarousel is typed as NavigationSource but returns this object,
                    // so the cast holds.
                    return readAddEmailCarousel(parcel) as AddEmailCarousel
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<AddEmailCarousel?> {
                try {
                    return newAddEmailCarouselArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun readAddEmailCarousel(parcel: Parcel): NavigationSource {
                try {
                    parcel.readInt()
                    return AddEmailCarousel
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newAddEmailCarouselArray(size: Int): Array<AddEmailCarousel?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                // Writes 4; only the count of ints matters to the reader, which discards the
                // value.
                parcel.writeInt(4)
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    object NoJoinOnDemandCarousel : NavigationSource("No Join On Demand Carousel") {
        @JvmField val CREATOR: Parcelable.Creator<NoJoinOnDemandCarousel> = object : Parcelable.Creator<NoJoinOnDemandCarousel> {
            override fun createFromParcel(parcel: Parcel): NoJoinOnDemandCarousel {
                try {
                    return readNoJoinOnDemandCarousel(parcel) as NoJoinOnDemandCarousel
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<NoJoinOnDemandCarousel?> {
                try {
                    return newNoJoinOnDemandCarouselArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun readNoJoinOnDemandCarousel(parcel: Parcel): NavigationSource {
                try {
                    parcel.readInt()
                    return NoJoinOnDemandCarousel
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newNoJoinOnDemandCarouselArray(size: Int): Array<NoJoinOnDemandCarousel?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                // Writes 9; the Creator reads one int and returns NoJoinOnDemandCarousel
                // regardless of the number.
                parcel.writeInt(9)
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    object CompletedClasses: NavigationSource("Completed Classes") {
        @JvmField val CREATOR: Parcelable.Creator<CompletedClasses> = object : Parcelable.Creator<CompletedClasses> {
            override fun createFromParcel(parcel: Parcel): CompletedClasses {
                try {
                    return readClasses(parcel) as CompletedClasses
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<CompletedClasses?> {
                try {
                    return newClassesArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun readClasses(parcel: Parcel): NavigationSource {
                try {
                    parcel.readInt()
                    return CompletedClasses
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newClassesArray(size: Int): Array<CompletedClasses?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                // Writes 8; like the other non-1 values, it is consumed and ignored by
                // readClasses.
                parcel.writeInt(8)
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    object UpcomingClasses: NavigationSource("Upcoming Classes") {
        @JvmField val CREATOR: Parcelable.Creator<UpcomingClasses> = object : Parcelable.Creator<UpcomingClasses> {
            override fun createFromParcel(parcel: Parcel): UpcomingClasses {
                try {
                    return readClasses(parcel) as UpcomingClasses
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<UpcomingClasses?> {
                try {
                    return newClassesArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun readClasses(parcel: Parcel): NavigationSource {
                try {
                    parcel.readInt()
                    return UpcomingClasses
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newClassesArray(size: Int): Array<UpcomingClasses?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                // Writes 3; UpcomingClasses' readClasses reads that one int and drops it.
                parcel.writeInt(3)
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    /**
     * Labelled "Following"; Followers below differs from it only in label and type.
     */
    object Following: NavigationSource("Following") {
        @JvmField val CREATOR: Parcelable.Creator<Following> = object : Parcelable.Creator<Following> {
            override fun createFromParcel(parcel: Parcel): Following {
                try {
                    return readFollowing(parcel)
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<Following?> {
                try {
                    return newFollowingArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun readFollowing(parcel: Parcel): Following {
                try {
                    parcel.readInt()
                    return Following
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newFollowingArray(size: Int): Array<Following?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeInt(1)
            } catch (e: Exception) {
                throw e;
            }
        }
    }

    object Followers: NavigationSource("Followers") {
        @JvmField val CREATOR: Parcelable.Creator<Followers> = object : Parcelable.Creator<Followers> {
            override fun createFromParcel(parcel: Parcel): Followers {
                try {
                    return readFollowers(parcel)
                } catch (e: Exception) {
                    throw e;
                }
            }

            override fun newArray(size: Int): Array<Followers?> {
                try {
                    return newFollowersArray(size)
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun readFollowers(parcel: Parcel): Followers {
                try {
                    parcel.readInt()
                    return Followers
                } catch (e: Exception) {
                    throw e;
                }
            }

            fun newFollowersArray(size: Int): Array<Followers?> {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    throw e;
                }
            }
        }

        override fun describeContents(): Int {
            try {
                return 0
            } catch (e: Exception) {
                throw e;
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                parcel.writeInt(1)
            } catch (e: Exception) {
                throw e;
            }
        }
    }


  /**
   * Overrides label with a stored constructor property, so reading label on a subclass returns
   * that field directly instead of running the base getter. The same string also goes to the base
   * text, so toString still matches it.
   */
  sealed class Labeled(override val label: String) : NavigationSource(label)

  object ManageProfile : NavigationSource("Manage Profile") {

      @JvmField @Suppress("unused")
      val CREATOR: Parcelable.Creator<ManageProfile> = Creator()

      class Creator : Parcelable.Creator<ManageProfile> {
          override fun createFromParcel(parcel: Parcel): ManageProfile =
              readProfile(parcel)
          override fun newArray(size: Int): Array<ManageProfile?> {
              return createArray(size)
          }

          // Reads and discards the single int from writeToParcel before returning the singleton,
          // keeping the parcel position in step.
          fun readProfile(parcel: Parcel): ManageProfile {
              parcel.readInt()
              return ManageProfile
          }

          fun createArray(size: Int): Array<ManageProfile?> {
              return arrayOfNulls(size)
          }
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
          parcel.writeInt(1)
      }

      override fun describeContents(): Int {
          return 0
      }
  }

  object MemberSearch : NavigationSource("Member Search") {
    @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<MemberSearch> = Creator()
    class Creator : Parcelable.Creator<MemberSearch> {
      override fun createFromParcel(parcel: Parcel): MemberSearch {
        return read(parcel)
      }

      override fun newArray(size: Int): Array<MemberSearch?> = createArray(size)

      fun read(parcel: Parcel): MemberSearch {
        parcel.readInt()
        return MemberSearch
      }

      fun createArray(size: Int): Array<MemberSearch?> = arrayOfNulls(size)
    }

    /**
     * Expression body: writeInt returns Unit, which matches the void return the interface expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    override fun describeContents(): Int = 0
  }

  /**
   * Labelled just "Invite", which is the text analytics see for this deep-link source.
   */
  object InviteDeepLink : NavigationSource("Invite") {
    @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<InviteDeepLink> = Creator()
    class Creator : Parcelable.Creator<InviteDeepLink> {
      override fun createFromParcel(parcel: Parcel): InviteDeepLink {
        return read(parcel)
      }

      override fun newArray(size: Int): Array<InviteDeepLink?> = createArray(size)

      fun read(parcel: Parcel): InviteDeepLink {
        parcel.readInt()
        return InviteDeepLink
      }

      fun createArray(size: Int): Array<InviteDeepLink?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    override fun describeContents(): Int = 0
  }

  object LandingScreen : NavigationSource("Landing Screen") {
    @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<LandingScreen> = Creator()
    class Creator : Parcelable.Creator<LandingScreen> {
      override fun createFromParcel(parcel: Parcel): LandingScreen {
        return read(parcel)
      }

      override fun newArray(size: Int): Array<LandingScreen?> = createArray(size)

      fun read(parcel: Parcel): LandingScreen {
        parcel.readInt()
        return LandingScreen
      }

      fun createArray(size: Int): Array<LandingScreen?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    override fun describeContents(): Int = 0
  }

  /**
   * Labelled "Live & Encore", ampersand included; this exact text is what the name accessors
   * return.
   */
  object LiveAndEncore : NavigationSource("Live & Encore") {
    @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<LiveAndEncore> = Creator()
    class Creator : Parcelable.Creator<LiveAndEncore> {
      override fun createFromParcel(parcel: Parcel): LiveAndEncore {
        return read(parcel)
      }

      override fun newArray(size: Int): Array<LiveAndEncore?> = createArray(size)

      fun read(parcel: Parcel): LiveAndEncore {
        parcel.readInt()
        return LiveAndEncore
      }

      fun createArray(size: Int): Array<LiveAndEncore?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    override fun describeContents(): Int = 0
  }


    /**
     * Same shape as Labeled: label is overridden by a stored property that is also passed to the
     * base text, so label and toString agree.
     */
    sealed class Named(override val label: kotlin.String) : NavigationSource(label)

    /**
     * Uses fully qualified type names, but its parcel form is the same single int 1, which its
     * Creator reads back and ignores.
     */
    object Onboarding : NavigationSource("Onboarding") {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Onboarding> = Creator()

        override fun writeToParcel(
            dest: android.os.Parcel,
            flags: kotlin.Int,
        ) {
            dest.writeInt(1)
        }

        override fun describeContents(): kotlin.Int = 0

        class Creator : android.os.Parcelable.Creator<Onboarding> {
            override fun newArray(size: kotlin.Int): kotlin.Array<Onboarding?> = arrayOfNulls(size)

            override fun createFromParcel(source: android.os.Parcel): Onboarding {
                source.readInt()
                return Onboarding
            }
        }
    }

    object PersonalizedFilters : NavigationSource("Personalized Filters") {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<PersonalizedFilters> = Creator()

        override fun writeToParcel(
            dest: android.os.Parcel,
            flags: kotlin.Int,
        ) {
            dest.writeInt(1)
        }

        override fun describeContents(): kotlin.Int = 0

        class Creator : android.os.Parcelable.Creator<PersonalizedFilters> {
            override fun newArray(size: kotlin.Int): kotlin.Array<PersonalizedFilters?> = arrayOfNulls(size)

            override fun createFromParcel(source: android.os.Parcel): PersonalizedFilters {
                source.readInt()
                return PersonalizedFilters
            }
        }
    }

    /**
     * Shares the label "Schedule" with the Schedule object further down. They are distinct objects
     * but identical to anything that reads only the label.
     */
    object RaltabexSchedule : NavigationSource("Schedule") {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<RaltabexSchedule> = Creator()

        override fun writeToParcel(
            dest: android.os.Parcel,
            flags: kotlin.Int,
        ) {
            dest.writeInt(1)
        }

        override fun describeContents(): kotlin.Int = 0

        class Creator : android.os.Parcelable.Creator<RaltabexSchedule> {
            override fun newArray(size: kotlin.Int): kotlin.Array<RaltabexSchedule?> = arrayOfNulls(size)

            override fun createFromParcel(source: android.os.Parcel): RaltabexSchedule {
                source.readInt()
                return RaltabexSchedule
            }
        }
    }

    object OnDemandPortals : NavigationSource("On-Demand Portals") {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<OnDemandPortals> = Creator()

        override fun writeToParcel(
            dest: android.os.Parcel,
            flags: kotlin.Int,
        ) {
            dest.writeInt(1)
        }

        override fun describeContents(): kotlin.Int = 0

        class Creator : android.os.Parcelable.Creator<OnDemandPortals> {
            override fun newArray(size: kotlin.Int): kotlin.Array<OnDemandPortals?> = arrayOfNulls(size)

            override fun createFromParcel(source: android.os.Parcel): OnDemandPortals {
                source.readInt()
                return OnDemandPortals
            }
        }
    }

    /**
     * Labelled "App Open", like AppOpen. Code that must know whether the widget opened the app has
     * to compare against this object, not its label.
     */
    object OpenByWidget : NavigationSource("App Open") {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<OpenByWidget> = Creator()

        override fun writeToParcel(
            dest: android.os.Parcel,
            flags: kotlin.Int,
        ) {
            dest.writeInt(1)
        }

        override fun describeContents(): kotlin.Int = 0

        class Creator : android.os.Parcelable.Creator<OpenByWidget> {
            override fun newArray(size: kotlin.Int): kotlin.Array<OpenByWidget?> = arrayOfNulls(size)

            override fun createFromParcel(source: android.os.Parcel): OpenByWidget {
                source.readInt()
                return OpenByWidget
            }
        }
    }


    /**
     * This object and PostClassProgramNextUp both carry "Post Class Recommendations", so their
     * labels match. kotlinx.parcelize generates their Parcelable code.
     */
    @Parcelize
    object PostClassRecommendation : PostClass("Post Class Recommendations")

    @Parcelize
    object PostClassProgramNextUp : PostClass("Post Class Recommendations")

    // Sources opened from the post-class screen; title holds the same text as sourceName
    sealed class PostClass(val title: String) : NavigationSource(title)

    /**
     * Shares "Stacked Classes" with PostClassStackNextAutoPlay and StackedClasses; only object
     * identity tells them apart.
     */
    @Parcelize
    object PostClassStackNextUpClick : PostClass("Stacked Classes")

    /**
     * Extends NavigationSource directly, so a type check for PostClass does not match it.
     */
    @Parcelize
    object PostWorkout : NavigationSource("Post Workout")

    @Parcelize
    object PostClassStackNextAutoPlay : PostClass("Stacked Classes")



    /**
     * Returns text directly rather than going through label, so it skips the counter step. For
     * Labeled and Named subclasses, the result still equals label because the same string reaches
     * text. GenericSource overrides this.
     */
    override fun toString(): String = text


    /**
     * Navigation from the preference settings.
     */
    object PreferenceSettings : NavigationSource("Preference Settings") {
        /**
         * Writes the int 1, which the CREATOR below reads back and ignores.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        /**
         * Declared after the methods. Reading CREATOR initialises the object first, so it is ready
         * before any Parcel uses it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PreferenceSettings> =
            object : Parcelable.Creator<PreferenceSettings> {
                override fun createFromParcel(parcel: Parcel): PreferenceSettings {
                    parcel.readInt()
                    return PreferenceSettings
                }

                override fun newArray(size: Int): Array<PreferenceSettings?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Navigation from the preloaded classes list.
     */
    object PreloadedClasses : NavigationSource("Preloaded Classes List") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<PreloadedClasses> =
            object : Parcelable.Creator<PreloadedClasses> {
                override fun createFromParcel(parcel: Parcel): PreloadedClasses {
                    parcel.readInt()
                    return PreloadedClasses
                }

                override fun newArray(size: Int): Array<PreloadedClasses?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Navigation from the profile.
     */
    object Profile : NavigationSource("Profile") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Profile> =
            object : Parcelable.Creator<Profile> {
                override fun createFromParcel(parcel: Parcel): Profile {
                    parcel.readInt()
                    return Profile
                }

                override fun newArray(size: Int): Array<Profile?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Navigation from the profile overview.
     */
    object ProfileOverview : NavigationSource("Profile Overview") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileOverview> =
            object : Parcelable.Creator<ProfileOverview> {
                override fun createFromParcel(parcel: Parcel): ProfileOverview {
                    parcel.readInt()
                    return ProfileOverview
                }

                override fun newArray(size: Int): Array<ProfileOverview?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Navigation from the profile settings.
     */
    object ProfileSettings : NavigationSource("Profile Settings") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileSettings> =
            object : Parcelable.Creator<ProfileSettings> {
                override fun createFromParcel(parcel: Parcel): ProfileSettings {
                    parcel.readInt()
                    return ProfileSettings
                }

                override fun newArray(size: Int): Array<ProfileSettings?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Labelled "Class Scheduler". kotlinx.parcelize generates its parcel code, unlike the
     * hand-written Creators above.
     */
    @Parcelize
    object Scheduler : NavigationSource("Class Scheduler")

    @Parcelize
    object SocialShareDeeplink : NavigationSource("Social Share Deeplink")

    @Parcelize
    object StackedClasses : NavigationSource("Stacked Classes")

    @Parcelize
    object SocialInvite : NavigationSource("Social Invite")

    @Parcelize
    object SubscriptionSelection : NavigationSource("Subscription Selection")

    // Source whose label is the given value, which also stays readable as a field
    sealed class Parameterized(@JvmField val value: String) : NavigationSource(value)


    /**
     * Singleton with the one-int parcel form. Its CREATOR is an anonymous object whose private
     * reader does the read.
     */
    object TopNavigation : NavigationSource("Top Navigation") {
        @JvmField
        public val CREATOR: Parcelable.Creator<TopNavigation> = object : Parcelable.Creator<TopNavigation> {
            override fun createFromParcel(parcel: Parcel): TopNavigation = readTopNavigationFromParcel(parcel)
            override fun newArray(size: Int): Array<TopNavigation?> = arrayOfNulls(size)

            private fun readTopNavigationFromParcel(parcel: Parcel): TopNavigation {
                // Be sure to read the parcel to avoid errors
                parcel.readInt()
                return TopNavigation
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    /**
     * Its label is produced once, while the object initialises, by
     * UnknownNameDecoder.decodeUnknownName; if that call throws, initialising Unknown fails and
     * every later access fails too. The parcel form is the single int 1, so the label never
     * crosses the parcel and is rebuilt in each process.
     */
    object Unknown : NavigationSource(UnknownNameDecoder.decodeUnknownName()) {
        @JvmField
        public val CREATOR: Parcelable.Creator<Unknown> = object : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown = readUnknownFromParcel(parcel)
            override fun newArray(size: Int): Array<Unknown?> = arrayOfNulls(size)

            private fun readUnknownFromParcel(parcel: Parcel): Unknown {
                // Be sure to read the parcel to avoid errors
                parcel.readInt()
                return Unknown
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    /**
     * Labelled "Up Next in Your Stack", with that mixed casing. It uses the same one-int parcel
     * form as TopNavigation.
     */
    object UpNextInYourStack : NavigationSource("Up Next in Your Stack") {
        @JvmField
        public val CREATOR: Parcelable.Creator<UpNextInYourStack> = object : Parcelable.Creator<UpNextInYourStack> {
            override fun createFromParcel(parcel: Parcel): UpNextInYourStack = readUpNextInYourStackFromParcel(parcel)
            override fun newArray(size: Int): Array<UpNextInYourStack?> = arrayOfNulls(size)

            private fun readUpNextInYourStackFromParcel(parcel: Parcel): UpNextInYourStack {
                // Be sure to read the parcel to avoid errors
                parcel.readInt()
                return UpNextInYourStack
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }




    /**
     * Labelled "Activity Feed" rather than after the object's full name.
     */
    object UserActivityFeed : NavigationSource("Activity Feed") {

        @JvmField
        val CREATOR: Parcelable.Creator<UserActivityFeed> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<UserActivityFeed> {
            override fun createFromParcel(parcel: Parcel): UserActivityFeed {
                // apply runs the read on the singleton and returns it, so the int is consumed and
                // UserActivityFeed comes back.
                return UserActivityFeed.apply {
                    parcel.readInt()
                }
            }

            override fun newArray(size: Int): Array<UserActivityFeed?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Labelled "Feed Quick Actions"; its Creator uses the same apply pattern, consuming one int
     * and returning this object.
     */
    object UserActivityFeedQuickActions : NavigationSource("Feed Quick Actions") {

        @JvmField
        val CREATOR: Parcelable.Creator<UserActivityFeedQuickActions> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<UserActivityFeedQuickActions> {
            override fun createFromParcel(parcel: Parcel): UserActivityFeedQuickActions {
                return UserActivityFeedQuickActions.apply {
                    parcel.readInt()
                }
            }

            override fun newArray(size: Int): Array<UserActivityFeedQuickActions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Labelled "Empty Feed"; its parcel form is identical to the other feed sources.
     */
    object UserActivityEmptyFeed : NavigationSource("Empty Feed") {

        @JvmField
        val CREATOR: Parcelable.Creator<UserActivityEmptyFeed> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<UserActivityEmptyFeed> {
            override fun createFromParcel(parcel: Parcel): UserActivityEmptyFeed {
                return UserActivityEmptyFeed.apply {
                    parcel.readInt()
                }
            }

            override fun newArray(size: Int): Array<UserActivityEmptyFeed?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Labelled "Virtual Coach". It is separate from VirtualCoachPlansOnboarding, whose label is
     * different.
     */
    object VirtualCoach : NavigationSource("Virtual Coach") {

        @JvmField
        val CREATOR: Parcelable.Creator<VirtualCoach> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<VirtualCoach> {
            override fun createFromParcel(parcel: Parcel): VirtualCoach {
                return VirtualCoach.apply {
                    parcel.readInt()
                }
            }

            override fun newArray(size: Int): Array<VirtualCoach?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Labelled "Upgrade Tab"; it writes and reads one int like the sources above.
     */
    object UpgradeTab : NavigationSource("Upgrade Tab") {

        @JvmField
        val CREATOR: Parcelable.Creator<UpgradeTab> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<UpgradeTab> {
            override fun createFromParcel(parcel: Parcel): UpgradeTab {
                return UpgradeTab.apply {
                    parcel.readInt()
                }
            }

            override fun newArray(size: Int): Array<UpgradeTab?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Sources that callers name and no piece of this class declared; each label is its name in words.
    @Parcelize
    object AppFreeExperienceAnnouncement : NavigationSource("App Free Experience Announcement")

    /**
     * Labelled "Bookmark Portal"; kotlinx.parcelize supplies its Parcelable code, as for the
     * objects around it.
     */
    @Parcelize
    object BookmarkPortal : NavigationSource("Bookmark Portal")

    @Parcelize
    object BottomNavigation : NavigationSource("Bottom Navigation")

    @Parcelize
    object Browse : NavigationSource("Browse")

    @Parcelize
    object BrowseBannerUpsell : NavigationSource("Browse Banner Upsell")

    @Parcelize
    object BrowseCategoryPicker : NavigationSource("Browse Category Picker")

    @Parcelize
    object Campaign : NavigationSource("Campaign")

    @Parcelize
    object CancelMembership : NavigationSource("Cancel Membership")

    @Parcelize
    object ChallengesScreen : NavigationSource("Challenges Screen")

    @Parcelize
    object ChangeMembership : NavigationSource("Change Membership")

    @Parcelize
    object DailyRecommendations : NavigationSource("Daily Recommendations")

    @Parcelize
    object DeepLink : NavigationSource("Deep Link")

    @Parcelize
    object Featured : NavigationSource("Featured")

    /**
     * Home and HomeScreen below have different labels, "Home" and "Home Screen", so analytics see
     * them as separate sources.
     */
    @Parcelize
    object Home : NavigationSource("Home")

    @Parcelize
    object HomeScreen : NavigationSource("Home Screen")

    @Parcelize
    object InAppAnnouncement : NavigationSource("In App Announcement")

    @Parcelize
    object InClass : NavigationSource("In Class")

    @Parcelize
    object InviteBanner : NavigationSource("Invite Banner")

    @Parcelize
    object InviteClassDetails : NavigationSource("Invite Class Details")

    @Parcelize
    object MembershipDetails : NavigationSource("Membership Details")

    @Parcelize
    object More : NavigationSource("More")

    /**
     * A source labelled "None". It is an ordinary object, not null, so code testing for a missing
     * source must compare against it explicitly.
     */
    @Parcelize
    object None : NavigationSource("None")

    @Parcelize
    object OnDemandLibrary : NavigationSource("On Demand Library")

    @Parcelize
    object Paywall : NavigationSource("Paywall")

    @Parcelize
    object PersonalizedPlans : NavigationSource("Personalized Plans")

    @Parcelize
    object PersonalizedPlansWeeklyPlanPage : NavigationSource("Personalized Plans Weekly Plan Page")

    @Parcelize
    object PersonalizedPlansWeeklyPlanSettings : NavigationSource("Personalized Plans Weekly Plan Settings")

    /**
     * Labelled "Personalized Plans Onboarding", not after its own name, so its label matches the
     * other Personalized Plans sources.
     */
    @Parcelize
    object VirtualCoachPlansOnboarding : NavigationSource("Personalized Plans Onboarding")

    /** A collection's detail screen (o.CollectionDetailViewModel opens its classes from it); its label is written here. */
    @Parcelize
    object Collections : NavigationSource("Collections")

    /**
     * Not a PostClass, and labelled "Post Class Stack Next Up", which is distinct from the
     * "Stacked Classes" used by PostClassStackNextUpClick and PostClassStackNextAutoPlay.
     */
    @Parcelize
    object PostClassStackNextUp : NavigationSource("Post Class Stack Next Up")

    @Parcelize
    object PreviewClasses : NavigationSource("Preview Classes")

    @Parcelize
    object Programs : NavigationSource("Programs")

    @Parcelize
    object ProgramsBrowseScreen : NavigationSource("Programs Browse Screen")

    @Parcelize
    object ProgramsCompletedScreen : NavigationSource("Programs Completed Screen")

    @Parcelize
    object ProgramsV2 : NavigationSource("Programs V2")

    @Parcelize
    object QuickFilters : NavigationSource("Quick Filters")

    @Parcelize
    object QuickStartMenu : NavigationSource("Quick Start Menu")

    @Parcelize
    object RecommendationsPage : NavigationSource("Recommendations Page")

    @Parcelize
    object SampleClasses : NavigationSource("Sample Classes")

    /**
     * Same label as RaltabexSchedule; the two are told apart only by identity.
     */
    @Parcelize
    object Schedule : NavigationSource("Schedule")

    @Parcelize
    object ScheduledClassDetails : NavigationSource("Scheduled Class Details")

    @Parcelize
    object SocialTeams : NavigationSource("Social Teams")

    @Parcelize
    object WorkoutsNavigation : NavigationSource("Workouts Navigation")

    @Parcelize
    object YourSchedule : NavigationSource("Your Schedule")

    /**
     * Extends StringSource, so its value field and its label both hold "Team Admin Settings".
     */
    @Parcelize
    object TeamAdminSettings : StringSource("Team Admin Settings")
}

/**
 * Builds Unknown's label at run time from a table of char codes, sending each character through
 * methods found by reflection and cached in ReflectionCache. It is private to this file, and
 * Unknown's initialiser is the only caller of decodeUnknownName.
 */
private object UnknownNameDecoder {
    private var factoryCounter: Int = 0

    /**
     * Set once at initialisation; it is passed as the second argument of every "b" call in
     * decodeString.
     */
    init {
        factoryCounter = 1037747955
    }

    /**
     * Derives the length, offset and rotation from platform calls, hands them to decodeString with
     * the codes, and returns the one string decodeString leaves in out.
     */
    fun decodeUnknownName(): String {
        val length = 4 - TextUtils.getTrimmedLength("")
        val offset = 105 - Color.green(0)
        val codes = charArrayOf('\n', '\u0001', '\uffea', '\u000b')
        // Long.signum yields -1, 0 or 1, so rotation is 0, 1 or 2. A value of 0 leaves the
        // characters in order; otherwise decodeString rotates them left by that many places.
        val rotation = java.lang.Long.signum(Process.getElapsedCpuTime()) + 1
        val out: Array<Any?> = arrayOfNulls<Any?>(1)
        decodeString(length, offset, codes, rotation, false, out)
        // decodeString stores into out[0] as its last step, so on a normal return the slot holds a
        // String and the cast holds. Interning makes equal results share one String instance.
        return (out[0] as String).intern()
    }

    /**
     * Maps a float to 1, 0 or -1. NaN fails both comparisons and gives -1, and -0.0f equals 0.0f
     * and gives 0.
     */
    private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

    // Shifts each code by the offset and passes it through the reflectively loaded "b" transform,
    // then optionally rotates and reverses the characters; the result is stored in out[0].
    // The reflectively loaded "c" method advances state.index.
    private fun decodeString(length: Int, offset: Int, codes: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
        // state carries the loop position in state.index and the current code in
        // state.currentChar; the same object is handed to each "c" call.
        val state = DecoderState()
        var result = CharArray(length)
        state.index = 0
        // The body never increments state.index itself, so the loop ends only if the reflective
        // "c" call changes it. codes must hold at least length entries, or codes[state.index]
        // throws.
        while (state.index < length) {
            state.currentChar = codes[state.index]
            // Adds the offset to the char code and converts back with toChar, which keeps the low
            // 16 bits: for instance, 65530 + 10 = 65540 becomes char 4.
            result[state.index] = (offset + state.currentChar.code).toChar()
            val position = state.index
            val shifted = result[position]
            // The shifted char goes in as an int, together with factoryCounter, and the Char that
            // comes back replaces it in result.
            result[position] = try {
                val arguments = arrayOf<Any?>(shifted.code, factoryCounter)
                // The Method is looked up under a fixed int key and loaded only when absent, then
                // stored under the same key, so later characters and later calls reuse it instead
                // of loading the class again.
                var method = ReflectionCache.methods.get(-1366892693)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getFadingEdgeLength() shr 16,
                        16 - Gravity.getAbsoluteGravity(0, 0),
                        (signOf(ViewConfiguration.getScrollFriction()) + 58393).toChar()
                    ) as Class<*>).getMethod("b", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1366892693, method)
                }
                (method as Method).invoke(null, *arguments) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, and
                // rethrowing the cause surfaces the original exception. Other failures, which have
                // no cause, are rethrown as they are.
                throw e.cause ?: e
            }
            try {
                val arguments = arrayOf<Any?>(state, state)
                // Shares its cache key with the "c" lookup in the reverse loop, so whichever runs
                // first stores the Method that both use.
                var method = ReflectionCache.methods.get(-1973729620)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        java.lang.Long.signum(Process.getElapsedCpuTime()) - 1,
                        java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 15,
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("c", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1973729620, method)
                }
                (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation places: with length 4 and rotation 1, "ABCD" becomes "BCDA".
        // The first copy moves A to the end, and the second moves BCD to the front.
        if (rotation > 0) {
            state.rotation = rotation
            val tempArray = CharArray(length)
            System.arraycopy(result, 0, tempArray, 0, length)
            // Requires rotation no larger than length; a larger value makes length -
            // state.rotation negative, and arraycopy throws.
            System.arraycopy(tempArray, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(tempArray, state.rotation, result, 0, length - state.rotation)
        }
        // Not taken from decodeUnknownName, the only caller, which passes false.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Mirrors positions: with length 4, index 0 takes result[3] and index 3 takes
                // result[0]. As in the first loop, termination relies on "c" changing state.index.
                reversed[state.index] = result[length - state.index - 1]
                try {
                    val arguments = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1973729620)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                            16 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (58394 - View.MeasureSpec.getSize(0)).toChar()
                        ) as Class<*>).getMethod("c", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = reversed
        }
        // Stores the finished string in the caller's one-slot array instead of returning it.
        out[0] = String(result)
    }

}
