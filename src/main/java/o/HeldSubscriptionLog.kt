/*
 * Logs messages tagged with a fixed prefix, writing each one both to standard output and through
 * MessageLogger.
 */
package o

object HeldSubscriptionLog {
  // Branch-guard counters updated on every call.
  private var branchCounter = 0
  private var branchState = 1

  @JvmStatic
  fun log(sb: String) {
    val i = 2 % 2
    val i1 = branchCounter + 99
    branchState = i1 % 128
    val i2 = i1 % 2
    logHeld(sb)
    val i3 = branchState + 113
    branchCounter = i3 % 128
    if (i3 % 2 != 0) {
      throw NullPointerException()
    }
  }

  private fun logHeld(message: String) {
    val i = 2 % 2
    // For example, log("abc") emits "heldSubsCatBldr:abc" to both sinks.
    val fullMessage = "heldSubsCatBldr:$message"
    println(fullMessage)
    MessageLogger.log(fullMessage)
    val i1 = branchCounter + 43
    branchState = i1 % 128
    if (i1 % 2 == 0) {
      throw NullPointerException()
    }
  }
}
