/*
 * Binds a priority and two flags to a LogSink so callers pass only a message and up to three
 * arguments. Each log overload forwards to the sink's single seven-argument method and fills the
 * unused argument slots with null.
 */
package o;

public final class LogCall {
  final LogSink sink;
  private final int priority;
  private final boolean tagged; private final boolean verbose;

  public final void log(final String s) {
    this.sink.log(this.priority, this.tagged, this.verbose, s, null, null, null);
  }

  public final void log(final String s, final Object o) {
    this.sink.log(this.priority, this.tagged, this.verbose, s, o, null, null);
  }

  public final void log(final String s, final Object o, final Object o2) {
    this.sink.log(this.priority, this.tagged, this.verbose, s, o, o2, null);
  }

  public final void log(final String s, final Object o, final Object o2, final Object o3) {
    this.sink.log(this.priority, this.tagged, this.verbose, s, o, o2, o3);
  }

  /**
   * The constructor is package-private, so only code in package o can create instances.
   */
  LogCall(final LogSink sink, final int priority, final boolean tagged, final boolean verbose) {
    this.sink = sink;
    this.priority = priority;
    this.tagged = tagged;
    this.verbose = verbose;
  }
}
