/*
 * Pairs a JWT claim exception with an integer code.
 */
package o

import io.jsonwebtoken.IncorrectClaimException

data class InterruptibleTaskDoNothingRunnable(
    val claim: IncorrectClaimException,
    val code: Int
) {
    /**
     * Labels the fields with names other than their property names.
     */
    override fun toString(): String =
        "InterruptibleTaskDoNothingRunnable(accessgetALLcp=$claim, ProtoBufTypeBuilder=$code)"
}
