/*
 * Describes one sort choice for archived rides: a display label, a key, the sort column in snake
 * case and in camel case, and a direction. As a Parcelable it can be placed in a Parcel and read
 * back. writeToParcel and Creator.createFromParcel must keep the same field order. equals and
 * hashCode both cover all five fields, so options built from the same values compare equal. Called
 * with no arguments, the constructor yields the "New" option on original_air_time, ascending.
 */
package com.calmevan.browse.components.core.analytics

import android.os.Parcel
import android.os.Parcelable

class ArchivedRidesSortingOptions constructor(
    private val label: String = "New",
    @JvmField val key: String = "new",
    private val sortField: String = "original_air_time",
    @JvmField val camelField: String = "originalAirTime",
    private val ascending: Boolean = true
) : Parcelable {
  /**
   * Java-style getters for the private fields; key and camelField are exposed directly as Java
   * fields through JvmField instead.
   */
  fun getLabel() = label
  fun getSortField() = sortField
  fun getAscending() = ascending

  companion object {
    /**
     * Android looks up the creator through a static CREATOR field, which JvmField produces.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ArchivedRidesSortingOptions> = Creator()

    /**
     * Static factory for Java callers, who cannot use the Kotlin default arguments, so every value
     * is required here.
     */
    @JvmStatic
    fun create(
      label: String,
      key: String,
      sortField: String,
      camelField: String,
      ascending: Boolean
    ): ArchivedRidesSortingOptions {
      return ArchivedRidesSortingOptions(label, key, sortField, camelField, ascending)
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The order is label, key, sortField, camelField, then ascending, and Creator reads in the
    // same order; swapping two strings here would swap those fields on read.
    dest.writeString(label)
    dest.writeString(key)
    dest.writeString(sortField)
    dest.writeString(camelField)
    // The flag travels as an int, 1 for true and 0 for false.
    dest.writeInt(if (ascending) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun toString(): String {
    return "ArchivedRidesSortingOptions(findIgnoreUnknownProperties=$label, " +
        "accessgetALLcp=$key, ProtoBufTypeBuilder=$sortField, setIconSize=$camelField, BuiltInFictitiousFunctionClassFactory=$ascending)"
  }

  override fun hashCode(): Int {
    // Folds the same five fields that equals compares, using the multiplier 31, so equal objects
    // always get equal hashes.
    var result = label.hashCode()
    result = 31 * result + key.hashCode()
    result = 31 * result + sortField.hashCode()
    result = 31 * result + camelField.hashCode()
    result = 31 * result + ascending.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ArchivedRidesSortingOptions) return false
    return (label == other.label &&
        key == other.key &&
        sortField == other.sortField &&
        camelField == other.camelField &&
        ascending == other.ascending)
  }

  class Creator : Parcelable.Creator<ArchivedRidesSortingOptions> {
    override fun createFromParcel(source: Parcel): ArchivedRidesSortingOptions {
      // Non-null asserted because writeToParcel writes only non-null Strings; a parcel with a null
      // string here throws NullPointerException.
      val label = source.readString()!!
      val key = source.readString()!!
      val column = source.readString()!!
      val camelField = source.readString()!!
      // Any non-zero int reads as true, which matches the 1 written for ascending.
      val ascending = source.readInt() != 0
      return ArchivedRidesSortingOptions(label, key, column, camelField, ascending)
    }

    override fun newArray(size: Int): Array<ArchivedRidesSortingOptions?> {
      return arrayOfNulls(size)
    }
  }
}
