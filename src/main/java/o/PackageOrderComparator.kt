/*
 * Orders firmware packages by the position of their package name in
 * FirmwareInfoResolver.loadPackageOrder, with the highest position first.
 */
package o

import com.calmevan.firmware_update.dto.FirmwarePackage
import kotlin.comparisons.compareValues

class PackageOrderComparator : Comparator<FirmwarePackage> {
    companion object {
        private var compareSeed = 0
        private var compareCursor = 1
    }

    override fun compare(firmwarePackage1: FirmwarePackage, firmwarePackage2: FirmwarePackage): Int {
        val i =
            compareSeed + 35
        compareCursor = i % 128

        // The arguments are swapped. With order [A, B], compare(A, B) is compareValues(1, 0) = 1,
        // so B sorts first. Names absent from the order get index -1 and sort after all listed
        // ones.
        val compareValues = compareValues(FirmwareInfoResolver.loadPackageOrder().indexOf(firmwarePackage2.packageName), FirmwareInfoResolver.loadPackageOrder().indexOf(firmwarePackage1.packageName))
        val next = compareCursor + 69
        compareSeed = next % 128
        if (next % 2 != 0) {
            // Throws NullPointerException.
            (null as Any?)!!.hashCode()
        }
        return compareValues

    }
}
