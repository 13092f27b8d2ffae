/*
 * Turns a Boolean into "Yes" or "No" while advancing two file-level counters.
 */
package app

private var yesNoStep: Int = 1
private var yesNoCounter: Int = 0

fun Boolean.toYesNo(): String {
    val step = yesNoCounter + 35
    var rest = step % 128
    yesNoStep = rest

    // yesNoCounter stays even (0, then (0 + 35 + 125) % 128 = 32), so step is always odd here.
    if (step % 2 == 0) {
        throw NullPointerException()
    }
    val text: String
    if (this) {
        text = "Yes"
        rest += 125
        yesNoCounter = rest % 128
    } else {
        text = "No"
    }
    return text
}
