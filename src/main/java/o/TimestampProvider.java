/*
 * Factory whose get yields a TimestampSource through createAsync and the static newAsync. A single
 * shared TimestampProvider lives in the nested Holder class and is reached through getInstance.
 * The static int fields are rewritten on each call.
 */
package o;

public final class TimestampProvider implements dagger.internal.Factory {
  private static int counter = 0;
  private static int flowValue = 1;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = flowValue + 77;
    int i3 = i2 % 128;
    counter = i3;
    TimestampSource createAsync;
    if (i2 % 2 != 0) {
      createAsync = createAsync();
      int i7 = 27 / 0;
    } else {
      createAsync = createAsync();
    }
    int i4 = i3 + 105;
    int i5 = i4 % 128;
    flowValue = i5;
    if (i4 % 2 == 0) {
      int i6 = 52 / 0;
    }
    return createAsync;
  }

  /**
   * Delegates to the static newAsync; TimestampProvider has no instance fields, so the result does
   * not depend on which provider is used.
   */
  public TimestampSource createAsync() {
    int i = 2 % 2;
    int i2 = counter;
    int i3 = i2 + 101;
    int i4 = i3 % 128;
    flowValue = i4;
    int i5 = i3 % 2;
    TimestampSource newAsync = newAsync();
    if (i5 == 0) {
      int i6 = 60 / 0;
    }
    return newAsync;
  }

  public static TimestampProvider getInstance() {
    int i = 2 % 2;
    int i2 = counter;
    int i3 = i2 + 15;
    int i4 = i3 % 128;
    flowValue = i4;
    int i5 = i3 % 2;
    // Goes through Holder, so the shared instance is created only when Holder is first
    // initialised.
    TimestampProvider timestampProvider = Holder.getInstance();
    int i6 = i2 + 1;
    flowValue = i6 % 128;
    int i7 = i6 % 2;
    return timestampProvider;
  }

  public static TimestampSource newAsync() {
    int i = 2 % 2;
    // A new source is constructed on each call; none is cached here.
    TimestampSource timestampSource = new TimestampSource();
    int i2 = counter;
    int i3 = i2 + 85;
    flowValue = i3 % 128;
    if (i3 % 2 != 0) {
      return timestampSource;
    }
    throw null;
  }

  /**
   * INSTANCE is created when the JVM initialises this class, which it does once and under its own
   * lock, giving one lazily built provider without explicit locking.
   */
  static final class Holder {
    private static final TimestampProvider INSTANCE = new TimestampProvider();
    private static int flowValue = 1;
    private static int holderCounter = 0;

    static {
      int i = holderCounter + 89;
      flowValue = i % 128;
      int i2 = i % 2;
    }

    Holder() {
    }

    static TimestampProvider getInstance() {
      int i = 2 % 2;
      int i2 = holderCounter + 37;
      int i3 = i2 % 128;
      flowValue = i3;
      i2 %= 2;
      TimestampProvider timestampProvider = INSTANCE;
      int i4 = i3 + 105;
      holderCounter = i4 % 128;
      if (i4 % 2 == 0) {
        return timestampProvider;
      }
      throw null;
    }
  }
}
