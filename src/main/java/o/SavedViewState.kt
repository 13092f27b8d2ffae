/*
 * Carries an optional Int next to a view's parent saved state through a Parcel. writeToParcel
 * writes the parent state and then the Int, using -1 for null. Each Parcel-reading constructor
 * reads the Int back after the parent state. wrapWithValue builds the object when saving, and
 * CREATOR rebuilds it on restore.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View

class SavedViewState : View.BaseSavedState {

    var storedValue: Int? = null

    constructor(superState: Parcelable?) : super(superState)

    constructor(superState: Parcelable?, source: Parcel) : super(superState) {
        readStoredValue(source)
    }

    constructor(source: Parcel) : super(source) {
        readStoredValue(source)
    }

    constructor(source: Parcel, loader: ClassLoader) : super(source, loader) {
        readStoredValue(source)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // This runs after the parent write because readers take the parent state off the Parcel
        // first and then expect this Int.
        out.writeInt(storedValue ?: -1)
    }

    // -1 marks that no value was stored
    private fun readStoredValue(parcel: Parcel) {
        val storedValue = parcel.readInt()
        this.storedValue = if(storedValue == -1) null else storedValue
    }

    companion object {

        /**
         * A null value is written to the Parcel as -1.
         */
        fun wrapWithValue(state: Parcelable?, value: Int?): Parcelable {
            return SavedViewState(state).apply {
                storedValue = value
            }
        }

        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<SavedViewState> = object : Parcelable.ClassLoaderCreator<SavedViewState> {

            override fun createFromParcel(source: Parcel): SavedViewState {
                return SavedViewState(
                    source
                )
            }

            override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedViewState {
                // From API level N, the parent constructor reads its own state with the loader.
                // Below N, the parent state is read here with the loader and passed in.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return SavedViewState(
                        source,
                        loader
                    )
                } else {
                    return SavedViewState(
                        source.readParcelable<Parcelable>(loader),
                        source
                    )
                }
            }

            // Parcelable.Creator requires this so the platform can build typed arrays of this
            // state.
            override fun newArray(size: Int): Array<SavedViewState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
