/*
 * Turns write outcomes into readable labels and numeric codes. resultName maps an integer result
 * code to a fixed label through the private resultMessage. stateName and stateCode inspect a
 * WriteState. For Failed they return the kind name or code of its cause, for Done the result name
 * or no code, and for Idle null. The file-level slot counters advance as these functions run.
 */
package o

private var previousSlot = 0
private var currentSlot = 1

/**
 * The code-to-label lookup is done entirely by resultMessage; this function returns its label.
 */
fun resultName(code: Int): String {
    val check: Int = 2 % 2
    var slot: Int = previousSlot + 55
    currentSlot = slot % 128
    slot %= 2
    val resultMessage = resultMessage(code)
    slot = currentSlot + 113
    previousSlot = slot % 128
    if (slot % 2 != 0) {
        2 / 0
    }
    return resultMessage
}

/**
 * Example: Done yields result().name, Failed yields the name of its cause's kind, and Idle yields
 * null because it holds nothing to report.
 */
fun stateName(writeState: WriteState): String? {
    val check: Int = 2 % 2
    val string: String? = when (writeState) {
        is WriteState.Idle -> null
        is WriteState.Done -> {
            val name = writeState.result().name
            val next = previousSlot + 13
            currentSlot = next % 128
            name
        }
        is WriteState.Failed -> {
            val next = currentSlot + 51
            previousSlot = next % 128
            writeState.cause().kind().name
        }
    }
    val slot = currentSlot + 43
    previousSlot = slot % 128
    if (slot % 2 != 0) {
        throw NullPointerException()
    }
    return string
}

/**
 * Only Failed carries a code: its cause's code is widened with toInt(). Done and Idle both give
 * null, so a non-null result marks a failure.
 */
fun stateCode(writeState: WriteState): Int? {
    val check: Int = 2 % 2
    val int: Int? = when (writeState) {
        is WriteState.Idle -> null
        is WriteState.Done -> {
            val next = currentSlot + 109
            previousSlot = next % 128
            null
        }
        is WriteState.Failed -> {
            val next = previousSlot + 59
            currentSlot = next % 128
            writeState.cause().code().toInt()
        }
    }
    val slot = currentSlot + 39
    previousSlot = slot % 128
    return int
}

/**
 * Nested checks map known codes to labels: 0 gives WRITE_SUCCESS, -1 NO_DEVICE_CONNECTED, -2
 * UNSUPPORTED_DEVICE, -3 INVALID_HEART_RATE_ZONE and -6 INVALID_NAME_LENGTH. Unmatched codes fall
 * through to the UNKNOWN RESULT branch.
 */
private fun resultMessage(code: Int): String {
    val check: Int = 2 % 2
    var s: String
    if (code != -6) {
        val i: Int = previousSlot + 125
        var slot: Int = i % 128
        currentSlot = slot
        // Which code selects WRITE_FAILURE depends on the parity of i: -5 when i is odd, 39 when
        // it is even.
        if (if (i % 2 == 0) code != 39 else code != -5) {
            if (code != -3) {
                slot += 47
                var next: Int = slot % 128
                previousSlot = next
                if (code != -2) {
                    currentSlot = (next + 115) % 128
                    if (code != -1) {
                        next += 115
                        var last: Int = next % 128
                        currentSlot = last
                        if (code != 0) {
                            last += 81
                            previousSlot = last % 128
                            if (last % 2 != 0) {
                                throw NullPointerException()
                            }
                            s = "UNKNOWN RESULT"
                        } else {
                            s = "WRITE_SUCCESS"
                        }
                    } else {
                        s = "NO_DEVICE_CONNECTED"
                    }
                } else {
                    s = "UNSUPPORTED_DEVICE"
                }
            } else {
                s = "INVALID_HEART_RATE_ZONE"
            }
        } else {
            s = "WRITE_FAILURE"
        }
    } else {
        s = "INVALID_NAME_LENGTH"
    }
    return s
}
