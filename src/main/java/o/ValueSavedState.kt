/*
 * View saved state that carries one nullable Int after the superclass state. writeToParcel writes
 * the super state and then the value, with -1 standing for null. readValue reads that Int back, so
 * a stored -1 returns as null. CREATOR rebuilds instances: with a loader, it uses the loader
 * constructor when the SDK check passes, and otherwise reads the super state itself before the
 * value. withValue wraps a super state and a value into a new instance. The companion seeds are
 * shared by all instances.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View

class ValueSavedState : View.BaseSavedState {
    /**
     * This property is the public view of storedValue, where null means no value.
     */
    var value: Int?
        get() {
            val i = seedB + 11
            seedA = i % 128
            val i1 = i % 2
            val value = this.storedValue
            val i2 = try {
                val i3 = seedA + 103
                seedB = i3 % 128
                if (i3 % 2 != 0) 1 else 0
            } catch (e: Exception) {
                throw e
            }
            if (i2 != 1) {
                return value
            }
            try {
                val i3 = 71 / 0
                return value
            } catch (e: Throwable) {
                throw e
            }
        }
        set(newValue) {
            val i = seedB + 103
            seedA = i % 128
            val i1 = i % 2
            // The new value is stored before the seeds are updated.
            this.storedValue = newValue
            val i2 = try {
                val i3 = seedB + 57
                seedA = i3 % 128
                if (i3 % 2 == 0) 17 else 11
            } catch (e: Exception) {
                throw e
            }
            if (i2 != 11) {
                try {
                    val i3 = 62 / 0
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

    /**
     * The value stays null until it is set or read from a parcel.
     */
    private var storedValue: Int? = null

    /**
     * Used when saving: wraps the view's super state and leaves the value null until it is set.
     */
    constructor(superState: Parcelable?) : super(superState)
    /**
     * The superclass reads its state first, which leaves the parcel at the Int that readValue then
     * takes.
     */
    constructor(source: Parcel) : super(source) {
        readValue(source)
    }

    /**
     * Same as the constructor above, except the superclass reads its state with the given class
     * loader.
     */
    constructor(source: Parcel, loader: ClassLoader) : super(source, loader) {
        readValue(source)
    }

    /**
     * For callers that have already read the super state; source must be positioned at the value's
     * Int.
     */
    constructor(superState: Parcelable?, source: Parcel) : super(superState) {
        readValue(source)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val i = seedA + 103
        seedB = i % 128
        val i1 = i % 2
        // The super state goes first, because every reading constructor lets the superclass read
        // before readValue.
        super.writeToParcel(out, flags)
        val value = this.storedValue
        val i2 = 0
        val i3: Int
        // -1 marks a missing value
        if ((if (value != null) 1 else 0) != 1) {
            i3 = -1
        } else {
            val i4 = seedA + 65
            seedB = i4 % 128
            if ((if (i4 % 2 == 0) 1 else i2) != 1) {
                i3 = value!!
                val length = (null as Array<*>?)!!.size
            } else {
                i3 = value!!
            }
        }
        // A real value of -1 is written exactly as null is, so it is read back as null.
        out.writeInt(i3)
    }

    private fun readValue(source: Parcel) {
        // Reads exactly one Int, matching the single Int that writeToParcel writes after the super
        // state.
        val readInt = source.readInt()
        // For example, 5 is read back as 5, while -1 becomes null.
        val i = if (readInt == -1) 1 else 0
        val parsed: Int?
        if (i != 0) {
            parsed = null
            val i1 = seedA + 93
            seedB = i1 % 128
            val i2 = i1 % 2
        } else {
            parsed = readInt
            val i3 = seedA + 59
            seedB = i3 % 128
            val i4 = i3 % 2
        }
        storedValue = parsed
    }

    companion object {
        private var seedA: Int = 1
        private var seedB: Int = 0
        private var wrapSeedA: Int = 1
        private var wrapSeedB: Int = 0
        private var creatorSeedA: Int = 0
        private var creatorSeedB: Int = 1
        init {
            val i = seedA + 5
            seedB = i % 128
            val i1 = i % 2
        }

        /**
         * The value is assigned through the setter after the state is built, so it ends up in
         * storedValue.
         */
        fun withValue(superState: Parcelable?, value: Int?): Parcelable {
            val state = ValueSavedState(superState)
            state.value = value
            val parcelable: Parcelable = state
            val i = wrapSeedA + 77
            wrapSeedB = i % 128
            if ((if (i % 2 != 0) 28 else 69) != 28) {
                return parcelable
            }
            (null as Any?)!!.hashCode()
            return parcelable
        }

        @JvmField
        val CREATOR: android.os.Parcelable.ClassLoaderCreator<ValueSavedState?> = object : Parcelable.ClassLoaderCreator<ValueSavedState?> {
            override fun createFromParcel(source: Parcel, loader: ClassLoader): ValueSavedState {
                val i = creatorSeedA + 67
                creatorSeedB = i % 128
                val i1 = i % 2
                // The loader variant goes through readState, which picks a constructor depending
                // on the SDK check.
                val state = readState(source, loader)
                val i2 = creatorSeedB + 117
                creatorSeedA = i2 % 128
                val i3 = i2 % 2
                return state
            }

            override fun createFromParcel(source: Parcel): ValueSavedState? {
                val i = creatorSeedB + 113
                creatorSeedA = i % 128
                val i1 = i % 2
                // Without a loader, the superclass reads its state with its default handling.
                val state = readState(source)
                if (i1 == 1) {
                    try {
                        val beforeCheckedIndex = 55 / 0
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                return state
            }

            override fun newArray(size: Int): Array<ValueSavedState?> {
                val i = creatorSeedB + 21
                creatorSeedA = i % 128
                val states: Array<ValueSavedState?>
                if ((if (i % 2 != 0) 1 else 0) != 1) {
                    states = allocate(size)
                } else {
                    states = allocate(size)
                    val length = (null as Array<*>?)!!.size
                }
                val i2 = creatorSeedB + 81
                creatorSeedA = i2 % 128
                val i3 = i2 % 2
                return states
            }

            private fun readState(source: Parcel, loader: ClassLoader): ValueSavedState {
                val i = creatorSeedA + 27
                creatorSeedB = i % 128
                val useLoader = if (i % 2 != 0) {
                    // The SDK threshold is 24 or 10 depending on the parity of the shared seed;
                    // when the threshold is met, the superclass constructor reads the super state
                    // with the loader.
                    Build.VERSION.SDK_INT >= 24
                } else {
                    Build.VERSION.SDK_INT >= 10
                }
                val state = if (useLoader) {
                    val created = ValueSavedState(source, loader)
                    val i1 = creatorSeedB + 27
                    creatorSeedA = i1 % 128
                    val i2 = i1 % 2
                    created
                } else {
                    // Older platforms: the super state is read explicitly with the loader
                    val readParcelable = source.readParcelable<Parcelable>(loader)
                    ValueSavedState(readParcelable, source)
                }
                val i3 = creatorSeedA + 119
                creatorSeedB = i3 % 128
                if (i3 % 2 == 0) {
                    val length = (null as Array<*>?)!!.size
                    return state
                }
                return state
            }

            private fun readState(source: Parcel): ValueSavedState {
                // This reads the super state and then the value.
                val state = ValueSavedState(source)
                val i = creatorSeedA + 45
                creatorSeedB = i % 128
                if ((if (i % 2 == 0) 74 else 33) != 33) {
                    try {
                        val i1 = 12 / 0
                        return state
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                return state
            }

            private fun allocate(size: Int): Array<ValueSavedState?> {
                val i = creatorSeedB + 65
                creatorSeedA = i % 128
                val states: Array<ValueSavedState?>
                if ((if (i % 2 != 0) 0 else 1) != 1) {
                    // The slots start as null, for the caller of newArray to fill.
                    states = arrayOfNulls(size)
                    val length = (null as Array<*>?)!!.size
                } else {
                    states = arrayOfNulls(size)
                }
                return states
            }
        }
    }
}
