/*
 * A callable reference that forwards a no-argument click to the handler's static dispatch, packing
 * the receiver as the only array element.
 */
package o

/**
 * Reference to `onRepsAndWeightsClicked` on [RepsAndWeightsHandler], routed through
 * [RepsAndWeightsHandler.dispatch].
 */
internal class RepsAndWeightsClickRef(private val receiver: RepsAndWeightsHandler) {
  operator fun invoke() {
    RepsAndWeightsHandler.dispatch(
      arrayOf<Any?>(receiver),
      644036401,
      -644036394,
      System.identityHashCode(receiver),
    )
  }
}
