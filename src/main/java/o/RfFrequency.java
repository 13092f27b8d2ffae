package o;

/**
 * The private no-argument constructor keeps other classes from creating one without a handler.
 */
final class RfFrequency {
  private RfFrequency() {}

  // The argument is not used; it only selects this constructor.
  RfFrequency(ChannelEventHandler handler) {}
}
