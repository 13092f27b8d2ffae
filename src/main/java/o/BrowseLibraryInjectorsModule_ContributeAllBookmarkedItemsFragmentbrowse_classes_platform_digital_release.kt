/*
 * Double wrapper ordered by its value and printed as a percentage, so 12.5 gives "12.5%".
 */
package o

class BrowseLibraryInjectorsModule_ContributeAllBookmarkedItemsFragmentbrowse_classes_platform_digital_release(val value: Double) :
    Comparable<BrowseLibraryInjectorsModule_ContributeAllBookmarkedItemsFragmentbrowse_classes_platform_digital_release> {

    override fun compareTo(other: BrowseLibraryInjectorsModule_ContributeAllBookmarkedItemsFragmentbrowse_classes_platform_digital_release): Int {
        return this.value.compareTo(other.value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Uses compareTo rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches how hashCode treats those values.
        if (other is BrowseLibraryInjectorsModule_ContributeAllBookmarkedItemsFragmentbrowse_classes_platform_digital_release && this.value.compareTo(other.value) == 0) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return this.value.hashCode()
    }

    override fun toString(): String {
        return "$value%"
    }
}
