/*
 * Parses a path-data string of command letters followed by numbers into PathSegment entries kept
 * in mPoints. parse trims whitespace and scans to each command letter. It then reads the numbers
 * after that letter into the reusable mPointForce buffer via FloatParser.parseNext, and hands the
 * letter, buffer and count to PathSegmentBuilder.addSegments. Each call clears earlier results and
 * returns this, so calls can be chained.
 */
package app

class PathDataParser {

    private val mPoints: ArrayList<PathSegment> = ArrayList()
    /**
     * Grows when full and never shrinks, so it is reused across commands and parse calls.
     */
    private var mPointForce = FloatArray(64)

    /**
     * Returns the live list, not a copy, so the next parse clears what a caller is holding.
     */
    fun getReceiptList(): List<PathSegment> = mPoints

    fun parse(str: String): PathDataParser {
        mPoints.clear()
        var end = str.length

        // trim spaces in front
        var ptr = 0
        while (ptr < end && str[ptr] <= ' ') {
            ptr++
        }

        // trim ending spaces
        while (end > ptr && str[end - 1] <= ' ') {
            end--
        }
        var count = 0
        while (ptr < end) {
            var currentPoint: Char
            // look for the next command letter; 'e' belongs to a float exponent
            while (true) {
                currentPoint = str[ptr++]
                // OR-ing with 0x20 lowercases ASCII letters; the product is <= 0 only between 'a'
                // and 'z', e.g. 'M' (77) becomes 109, giving (109-97)*(109-122) = -156.
                val isPathCmd = currentPoint.code or 0x20
                if ((isPathCmd - 'a'.code) * (isPathCmd - 'z'.code) <= 0 && isPathCmd != 'e'.code) {
                    break
                }
                if (ptr >= end) {
                    // A NUL marks that the input ended without another command, so nothing is
                    // added.
                    currentPoint = '\u0000'
                    break
                }
            }
            if (currentPoint != '\u0000') {
                // Close commands (z or Z) read no numbers and reach addSegments with count 0.
                if ((currentPoint.code or 0x20) != 'z'.code) {
                    count = 0
                    while (true) {
                        if (ptr < end && str[ptr] <= ' ') {
                            ptr++
                            continue
                        }
                        val r = FloatParser.parseNext(str, ptr, end)
                        // parseNext packs two values into one Long: the upper 32 bits are the next
                        // read position and the lower 32 are the float's bits. A NaN value is not
                        // stored and ends the argument list.
                        val c = (r ushr 32).toInt()
                        val length: Int = (r and 0xFFFFFFFF).toInt()
                        val pos = Float.fromBits(length)
                        ptr = c
                        if (!pos.isNaN()) {
                            // This keeps a free slot; e.g. with 64 slots, count 63 grows the
                            // buffer to 128 before storing.
                            if (count + 1 >= mPointForce.size) {
                                mPointForce = mPointForce.copyInto(
                                    FloatArray((count + 1) * 2),
                                    0,
                                    0,
                                    mPointForce.size
                                )
                            }
                            mPointForce[count++] = pos
                        }
                        // Commas between numbers are skipped like separators, so "1,2" and "1 2"
                        // give the same values.
                        while (ptr < end && (str[ptr] == ',')) {
                            ptr++
                        }
                        if (ptr >= end) {
                            break
                        }
                        if (pos.isNaN()) {
                            break
                        }
                    }
                }
                PathSegmentBuilder.addSegments(currentPoint, mPoints, mPointForce, count)
            }
        }
        return this
    }

}
