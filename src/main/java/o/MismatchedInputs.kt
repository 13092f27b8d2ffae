/*
 * Holds a list of Jackson mismatched-input exceptions and prints them under a fixed label.
 */
package o

import com.fasterxml.jackson.databind.exc.MismatchedInputException
data class MismatchedInputs(val values:List<MismatchedInputException>) {
    override fun toString(): String {
        return "getKnownPropertyIds(cancelAll=$values)"
    }

}
