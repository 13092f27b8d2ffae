/*
 * Pairs a fixed ValueSource with a value, flags and timestamp held in public mutable fields that
 * other code reads and writes directly.
 */
package app;

final class SourceEntry {
  public final ValueSource source;
  public       Object value;
  public       int flags;
  public       long timestamp;

  SourceEntry() {
    int i = ValueSource.counter;
    throw null;
  }

  SourceEntry(ValueSource source) {
    this.source = source;
  }
}
