/*
 * Packs a back stack entry's id, destination id, arguments and saved state into a Parcelable, and
 * can turn that snapshot back into a live entry through build. The parcel constructor and
 * writeToParcel must stay in the same field order: key, code, bundle, extras.
 */
package app

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

public class BackStackEntryState : Parcelable {
    public final val key: String
    public final val code: Int

    @JvmField
    public final val bundle: Bundle?

    @JvmField
    public final val extras: Bundle

    /**
     * The arguments bundle is kept as the entry returns it, while extras starts empty and the
     * entry writes its saved state into it.
     */
    public constructor(entry: BackStackEntry) {
        this.key = entry.entryId()
        this.code = entry.destination().destinationId()
        this.bundle = entry.arguments()
        this.extras = Bundle()
        entry.saveState(this.extras)
    }

    /**
     * The reads mirror writeToParcel's order, and a null key or extras bundle throws
     * NullPointerException from the !! checks.
     */
    public constructor(parcel: Parcel) {
        this.key = parcel.readString()!!
        this.code = parcel.readInt()
        this.bundle = parcel.readBundle(this.javaClass.classLoader)
        this.extras = parcel.readBundle(this.javaClass.classLoader)!!
    }

    /**
     * The arguments bundle gets the context's class loader before reuse so any parcelled custom
     * types in it can be unmarshalled; a non-null viewModelStoreSource that is not a
     * ViewModelStoreRegistry throws ClassCastException.
     */
    public final fun build(context: Context, destination: Destination, hostLifecycleState: HostLifecycle.State, viewModelStoreSource: ViewModelStoreSource?): BackStackEntry {
        if (this.bundle != null) {
            this.bundle.setClassLoader(context.getClassLoader())
        }
        return BackStackEntry.create(context, destination, this.bundle, hostLifecycleState, viewModelStoreSource as ViewModelStoreRegistry?, this.key, this.extras)
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.key)
        parcel.writeInt(this.code)
        parcel.writeBundle(this.bundle)
        parcel.writeBundle(this.extras)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BackStackEntryState> = object : Parcelable.Creator<BackStackEntryState> {
            override fun createFromParcel(parcel: Parcel): BackStackEntryState {
                return BackStackEntryState(parcel)
            }

            override fun newArray(size: Int): Array<BackStackEntryState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
