/*
 * Holds the six values a guest pass screen is opened with and gives them value equality and
 * Parcelable support, so they can travel inside an Android Bundle. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: enabled, id, source, salesMessage,
 * labelText, isChecked. equals and hashCode use the same six fields, so instances with equal
 * fields act as equal map or set keys.
 */
package com.calmevan.guestpass.platform.digital

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParameter

/**
 * Parameters passed to a GuestPass.
 */
@Suppress("TooManyFunctions")
class GuestPassParameter(
    private val enabled: Boolean,
    private val id: String,
    private val source: NavigationSource,
    private val salesMessage: String?,
    private val labelText: String?,
    private val isChecked: Boolean
) : BundleParameter {

    // @formatter:off
    /**
     * @return whether this parameter is `enabled`.
     */
    fun isEnabled() = enabled

    /**
     * @return the ID of this parameter.
     */
    fun getPassId(): String = id

    /**
     * @return the navigation source of this parameter.
     */
    fun getNavigationSource(): NavigationSource = source

    /**
     * @return the sales messaging for this parameter.
     */
    fun getSalesMessage(): String? = salesMessage

    /**
     * @return label associated with this parameter.
     */
    fun getLabelText(): String? = labelText

    /**
     * @return if this parameter is checked by default.
     */
    fun isChecked(): Boolean = isChecked
    // @formatter:on

    /**
     * Return a human readable string representation.
     */
    override fun toString(): String =
            "GuestPassParameter(" +
                    "findIgnoreUnknownProperties=$enabled, " +
                    "accessgetALLcp=$id, " +
                    "setIconSize=$source, " +
                    "buildTransitiondefault=$salesMessage, " +
                    "BuiltInFictitiousFunctionClassFactory=$labelText, " +
                    "ProtoBufTypeBuilder=$isChecked)"

    /**
     * Folds each field in with the multiplier 31, in the same order equals checks them; a null
     * string adds 0, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + (salesMessage?.hashCode() ?: 0)
        result = 31 * result + (labelText?.hashCode() ?: 0)
        result = 31 * result + isChecked.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // A Kotlin class is final unless marked open, so this check matches only
        // GuestPassParameter instances.
        if (other !is GuestPassParameter) return false

        if (enabled != other.enabled) return false
        if (id != other.id) return false
        if (source != other.source) return false
        if (salesMessage != other.salesMessage) return false
        if (labelText != other.labelText) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as the ints 1 or 0; when reading, any nonzero int counts as true.
        dest.writeInt((if (enabled) 1 else 0))
        dest.writeString(id)
        // The cast throws ClassCastException if the NavigationSource given at construction is not
        // also Parcelable.
        dest.writeParcelable(source as Parcelable, flags)
        // writeString accepts null, so a null salesMessage or labelText is read back as null.
        dest.writeString(salesMessage)
        dest.writeString(labelText)
        dest.writeInt((if (isChecked) 1 else 0))
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuestPassParameter> {
            // Reads fields in exactly the write order, since one slip would shift every later
            // field. The !! throws NullPointerException if id was written as null.
            // GuestPassParameter's class loader is passed so the NavigationSource class can be
            // found.
            override fun createFromParcel(source: Parcel): GuestPassParameter = GuestPassParameter(
                    enabled = source.readInt() != 0,
                    id = source.readString()!!,
                    source = source.readParcelable<Parcelable>(GuestPassParameter::class.java.classLoader) as NavigationSource,
                    salesMessage = source.readString(),
                    labelText = source.readString(),
                    isChecked = source.readInt() != 0
            )

            // The array starts with every slot set to null.
            override fun newArray(size: Int): Array<GuestPassParameter?> = arrayOfNulls(size)
        }
    }
}
