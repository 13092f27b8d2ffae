/*
 * Holds five strings, an EntryDetail, a flag and a number in read-only properties, with
 * hand-written equality, hashing and string form. equals and hashCode read the same eight
 * properties, so equal instances hash alike as long as EntryDetail's own equals and hashCode
 * agree.
 */
package app

class EntryData(
    val firstText: String,
    val secondText: String,
    val thirdText: String,
    val fourthText: String,
    val fifthText: String,
    val detail: EntryDetail,
    val flag: Boolean,
    val number: Int
) {

    /**
     * Checks identity first, then each property in declaration order, returning false at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryData) return false
        if (firstText != other.firstText) return false
        if (secondText != other.secondText) return false
        if (thirdText != other.thirdText) return false
        if (fourthText != other.fourthText) return false
        if (fifthText != other.fifthText) return false
        if (detail != other.detail) return false
        if (flag != other.flag) return false
        if (number != other.number) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstText.hashCode()
        result = 31 * result + secondText.hashCode()
        result = 31 * result + thirdText.hashCode()
        result = 31 * result + fourthText.hashCode()
        result = 31 * result + fifthText.hashCode()
        result = 31 * result + detail.hashCode()
        // The flag adds 1 for true and 0 for false; with result 10 and flag true, this step gives
        // 311.
        result = 31 * result + if (flag) 1 else 0
        result = 31 * result + number
        return result
    }

    /**
     * Prints all eight values in constructor order under the labels shown, not under the property
     * names.
     */
    override fun toString(): String {
        return "constructValue(asBinder=$firstText, INotificationSideChannel=$secondText, INotificationSideChannel\$Default=$thirdText, notify=$fourthText, cancelAll=$fifthText, cancel=$detail, values=$flag, valueOf=$number)"
    }
}
