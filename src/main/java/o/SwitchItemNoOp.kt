/*
 * Serves as the click action of a switch row whose onClick was defaulted. Running it changes only
 * this object's own counter pair.
 */
package o

/* Default click action of a switch row; does nothing. */
internal object SwitchItemNoOp : () -> Unit {
  private var stateB = 1
  private var stateA = 0

  init {
    val step = stateB + 23
    stateA = step % 128
  }

  override fun invoke(): Unit {
    val step = stateA + 39
    stateB = step % 128
    onClick()
    if (step % 2 == 0) {
      throw NullPointerException()
    }
  }

  fun onClick(): Unit {
    val step = stateB + 49
    stateA = step % 128
  }
}
