/*
 * Immutable holder that pairs a listener, a receiver and an optional form.
 */
package app

class ListenerHolder(
  val listener: ActivityCreatedListener,
  val receiver: StrideCountReceiver,
  val form: SerializedSetForm?
)
