/*
 * Defines two parameter variants that can both travel through an Android Parcel. Each variant
 * returns a category key from browseKey(), and the fixed variant also carries an id and a name.
 * Each variant writes its strings in writeToParcel and is rebuilt by a nested Creator, exposed as
 * a static CREATOR field, which reads the strings back in the order they were written.
 */
package com.calmevan.filters.digital.screen

import android.os.Parcel
import android.os.Parcelable
import args.BundleArgs

sealed class FilterFragmentViewModelParameters : Parcelable, BundleArgs {
    /**
     * Both subclasses return their stored categoryKey, so callers can get the key without checking
     * which variant they hold.
     */
    abstract fun browseKey(): String

    /**
     * Parameters carrying only the browse category key.
     */
    data class WithDynamicBrowseCategorySelection(
        private val categoryKey: String
    ) : FilterFragmentViewModelParameters() {
        override fun browseKey() = categoryKey

        class Creator : Parcelable.Creator<WithDynamicBrowseCategorySelection> {
            override fun createFromParcel(parcel: Parcel): WithDynamicBrowseCategorySelection {
                // If the parcel yields a null string, !! throws here.
                return WithDynamicBrowseCategorySelection(categoryKey = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WithDynamicBrowseCategorySelection?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero means the parceled content has no special objects such as file descriptors.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(categoryKey)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WithDynamicBrowseCategorySelection> = Creator()
        }
    }

    /**
     * Parameters carrying a fixed browse category's id, name and key.
     */
    data class WithFixedBrowseCategory(
        private val categoryId: String,
        private val categoryName: String,
        private val categoryKey: String
    ) : FilterFragmentViewModelParameters() {
        override fun browseKey() = categoryKey

        fun categoryIdValue() = categoryId

        fun categoryNameValue() = categoryName

        class Creator : Parcelable.Creator<WithFixedBrowseCategory> {
            /**
             * Reads id, then name, then key, matching the order used in writeToParcel, so
             * reordering either side would silently swap the values.
             */
            override fun createFromParcel(source: Parcel): WithFixedBrowseCategory =
                WithFixedBrowseCategory(source.readString()!!, source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<WithFixedBrowseCategory?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(categoryId)
            dest.writeString(categoryName)
            dest.writeString(categoryKey)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WithFixedBrowseCategory> = Creator()
        }
    }
}
