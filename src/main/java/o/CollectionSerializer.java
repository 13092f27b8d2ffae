package o;

/**
 * Supplies a new Timestamp on each get() call by going through createTimestamp() and the static
 * newTimestamp(), and exposes one shared instance of itself through getInstance(). That shared
 * instance lives in the nested InstanceHolder, whose static initializer builds it the first time
 * the holder class is used. Creation is therefore lazy and happens once under the class-loading
 * rules. Every method rewrites the static counter and offset fields modulo 128 from non-negative
 * values, so both stay within 0..127.
 */
public final class CollectionSerializer implements dagger.internal.Factory {
  // Call counters updated on every call; some parities deliberately throw.
  private static int counter = 1;
  private static int offset;

  @Override
  public Object get() {
    int i = offset + 123;
    counter = i % 128;
    int parity = i % 2;
    // Delegates to createTimestamp(), so each get() yields a distinct Timestamp and nothing is
    // cached.
    Timestamp timestamp = createTimestamp();
    int i2 = counter + 1;
    offset = i2 % 128;
    int parity2 = i2 % 2;
    return timestamp;
  }

  public Timestamp createTimestamp() {
    int i = offset + 35;
    counter = i % 128;
    Timestamp timestamp;
    if (i % 2 == 0) {
      timestamp = newTimestamp();
      int crash = 48 / 0;
    } else {
      timestamp = newTimestamp();
    }
    int i2 = offset + 33;
    counter = i2 % 128;
    int parity = i2 % 2;
    return timestamp;
  }

  public static CollectionSerializer getInstance() {
    int i = counter + 71;
    offset = i % 128;
    CollectionSerializer serializer;
    if (i % 2 != 0) {
      serializer = InstanceHolder.instance();
      int crash = 57 / 0;
    } else {
      serializer = InstanceHolder.instance();
    }
    int i2 = offset + 115;
    counter = i2 % 128;
    if (i2 % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return serializer;
  }

  public static Timestamp newTimestamp() {
    // A new object is constructed on every call and is not stored anywhere in this class.
    Timestamp timestamp = new Timestamp();
    int i = counter + 93;
    offset = i % 128;
    if (i % 2 != 0) {
      int crash = 62 / 0;
    }
    return timestamp;
  }

  /**
   * The JVM runs this class's static initializer only on its first use, such as the first
   * instance() call, so INSTANCE is built lazily and exactly once.
   */
  static final class InstanceHolder {
    /**
     * These counter and offset fields are separate from the outer class's fields of the same
     * names.
     */
    private static int offset;
    private static final CollectionSerializer INSTANCE;
    private static int counter;

    static {
      counter = 1;
      INSTANCE = new CollectionSerializer();
      int i = offset + 101;
      counter = i % 128;
      if (i % 2 == 0) {
        int length = ((Object[]) null).length;
      }
    }

    static CollectionSerializer instance() {
      int i = counter + 13;
      offset = i % 128;
      CollectionSerializer serializer;
      if (i % 2 != 0) {
        serializer = INSTANCE;
        ((Object) null).hashCode();
      } else {
        serializer = INSTANCE;
      }
      return serializer;
    }
  }
}
