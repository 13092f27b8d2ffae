package o

import com.calmevan.firmware_update.dto.FirmwarePackage
import java.util.Comparator

/**
 * Orders packages by descending position of their package name in the priority array.
 */
class PackagePriorityComparator<T> : Comparator<FirmwarePackage> {
    /**
     * Arguments are swapped so higher indexes come first. Names missing from the array get -1 and
     * sort last, and a null package throws.
     */
    override fun compare(a: FirmwarePackage?, b: FirmwarePackage?): Int {
        return compareValues(
                FirmwarePackageSelector.packageNames().indexOf(b!!.packageName),
                FirmwarePackageSelector.packageNames().indexOf(a!!.packageName)
        )
    }
}
