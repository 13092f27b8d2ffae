/*
 * Supplies BatteryStatusId objects: get hands off to createId, which calls the static newId to
 * build a new id on each call. getInstance returns one shared factory held by the nested
 * InstanceHolder. Every method reads and rewrites the two static counters, so their values depend
 * on the order of all earlier calls across the class.
 */
package o;

public final class BatteryStatusFactory implements InstanceFactory {
  /** Counters stepped on every call; some values make a call throw. */
  private static int proxyCounter = 1;
  private static int proxyState;

  @Override
  public Object get() {
    int seed = 2 % 2;
    int step = proxyState + 71;
    // The % 128 keeps the counter between 0 and 127; on the first call proxyState is 0, so step is
    // 71 and proxyCounter becomes 71.
    proxyCounter = step % 128;
    if (step % 2 == 0) {
      createId();
      throw null;
    }
    return createId();
  }

  public BatteryStatusId createId() {
    int seed = 2 % 2;
    int step = proxyState + 85;
    proxyCounter = step % 128;
    int parity = step % 2;
    // Nothing is cached, so each call yields a distinct id from newId.
    BatteryStatusId proxyResult = newId();
    int nextStep = proxyCounter + 101;
    proxyState = nextStep % 128;
    int nextParity = nextStep % 2;
    return proxyResult;
  }

  public static BatteryStatusFactory getInstance() {
    int seed = 2 % 2;
    int step = proxyState + 61;
    proxyCounter = step % 128;
    int parity = step % 2;
    BatteryStatusFactory proxyResult = InstanceHolder.instance();
    int nextStep = proxyState + 57;
    proxyCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return proxyResult;
  }

  public static BatteryStatusId newId() {
    int seed = 2 % 2;
    BatteryStatusId proxyResult = new BatteryStatusId();
    int step = proxyState + 115;
    proxyCounter = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return proxyResult;
  }

  /**
   * The JVM initializes this nested class only when instance() first touches it, so INSTANCE is
   * built lazily and once.
   */
  static final class InstanceHolder {
    /** Counters stepped on every call; some values make a call throw. */
    private static int holderCounter = 1;
    private static int holderState;

    private static final BatteryStatusFactory INSTANCE = new BatteryStatusFactory();

    static {
      // Runs after INSTANCE is assigned because static initializers run in textual order;
      // holderState is still 0 here, so step is 103.
      int step = holderState + 103;
      holderCounter = step % 128;
      if (step % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    static BatteryStatusFactory instance() {
      int seed = 2 % 2;
      int step = holderCounter + 117;
      holderState = step % 128;
      int parity = step % 2;
      BatteryStatusFactory instance = INSTANCE;
      if (parity != 0) {
        int failure = 8 / 0;
      }
      return instance;
    }
  }
}
