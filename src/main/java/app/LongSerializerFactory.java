/*
 * Supplies LongSerializer instances, each built by newLongSerializer through createLongSerializer
 * when get is called. The factory itself is a lazily created singleton: instance defers to
 * InstanceHolder, whose INSTANCE is built when the JVM first initializes that nested class. The
 * outer and nested classes each keep their own seed and counter fields, updated on each call.
 */
package app;

public final class LongSerializerFactory implements ObjectFactory {

  // Branch counters: every call advances them and their parity picks the path taken.
  private static int seed = 1;

  private static int counter;

  @Override public Object get() {
    try {
      int i = counter + 113;
      seed = i % 128;
      LongSerializer longSerializer;
      if (i % 2 == 0) {
        longSerializer = createLongSerializer();
        Object obj = null;
        obj.hashCode();
      } else {
        longSerializer = createLongSerializer();
      }
      int i2 = seed + 73;
      counter = i2 % 128;
      int i3 = i2 % 2;
      return longSerializer;
    } catch (Exception e) {
      throw e;
    }
  }

  public LongSerializer createLongSerializer() {
    int i = seed + 45;
    counter = i % 128;
    int i2 = i % 2;
    LongSerializer newLongSerializer = newLongSerializer();
    int i3 = counter + 63;
    seed = i3 % 128;
    int i4 = i3 % 2;
    return newLongSerializer;
  }

  /**
   * Initialization-on-demand holder: loading this class, triggered by the first InstanceHolder.get
   * call, creates INSTANCE once under the JVM's class initialization lock.
   */
  static final class InstanceHolder {

    private static int seed = 1;

    private static final LongSerializerFactory INSTANCE = new LongSerializerFactory();

    private static int counter;

    static {
      // With seed at 1, i is 60, an even value, so counter becomes 60 and initialization
      // completes.
      int i = seed + 59;
      counter = i % 128;
      if (i % 2 != 0) {
        Object obj = null;
        obj.hashCode();
      }
    }

    static LongSerializerFactory get() {
      int i = seed + 59;
      counter = i % 128;
      LongSerializerFactory longSerializerFactory = INSTANCE;
      if (i % 2 != 0) {
        try {
          int i2 = 1 / 0;
        } catch (Throwable th) {
          throw th;
        }
      }
      int i3 = counter + 15;
      seed = i3 % 128;
      int i4 = i3 % 2;
      return longSerializerFactory;
    }
  }

  public static LongSerializerFactory instance() {
    LongSerializerFactory factory;
    // From counter 0, i is 17, odd, so the comparison picks '5' and the second branch returns the
    // holder's instance.
    int i = counter + 17;
    seed = i % 128;
    if ((i % 2 == 0 ? '\'' : '5') != '5') {
      factory = InstanceHolder.get();
      int length = ((Object[]) null).length;
    } else {
      factory = InstanceHolder.get();
    }
    try {
      int i2 = counter + 31;
      seed = i2 % 128;
      int i3 = i2 % 2;
      return factory;
    } catch (Exception e) {
      throw e;
    }
  }

  public static LongSerializer newLongSerializer() {
    LongSerializer longSerializer = new LongSerializer();
    int i = seed + 105;
    counter = i % 128;
    int i2 = i % 2;
    return longSerializer;
  }
}
