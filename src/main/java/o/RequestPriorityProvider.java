/*
 * Creates a new RequestPriority on each get call and exposes one shared provider instance. get
 * calls create, which calls the static newPriority. newPriority builds a RequestPriority with its
 * no-argument constructor, so callers on this path never share a priority object. getInstance
 * returns the instance held by the nested Holder class.
 */
package o;

public final class RequestPriorityProvider implements ValueFactory {
  private static int predicateState = 1;

  private static int predicateCounter = 0;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = predicateState + 79;
    predicateCounter = i2 % 128;
    int i3 = i2 % 2;
    RequestPriority create = create();
    if (i3 == 0) {
      return create;
    }
    int i4 = 44 / 0;
    return create;
  }

  public RequestPriority create() {
    int i = 2 % 2;
    int i2 = predicateState + 1;
    predicateCounter = i2 % 128;
    if (i2 % 2 != 0) {
      newPriority();
      throw null;
    }
    RequestPriority newPriority = newPriority();
    int i3 = predicateCounter + 33;
    predicateState = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 28 / 0;
    }
    return newPriority;
  }

  public static RequestPriorityProvider getInstance() {
    int i = 2 % 2;
    int i2 = predicateCounter + 89;
    predicateState = i2 % 128;
    RequestPriorityProvider requestPriorityProvider = Holder.instance();
    if (i2 % 2 == 0) {
      int i3 = 77 / 0;
    }
    int i4 = predicateCounter + 33;
    predicateState = i4 % 128;
    int i5 = i4 % 2;
    return requestPriorityProvider;
  }

  public static RequestPriority newPriority() {
    int i = 2 % 2;
    RequestPriority priority = new RequestPriority();
    int i2 = predicateCounter + 69;
    predicateState = i2 % 128;
    int i3 = i2 % 2;
    return priority;
  }

  /**
   * Holds the shared provider, which is built when Holder is first initialized and guarded by the
   * JVM's class initialization lock.
   */
  static final class Holder {
    private static int holderState = 1;

    private static int holderNext;

    private static final RequestPriorityProvider INSTANCE = new RequestPriorityProvider();

    static {
      int i2 = holderState + 113;
      holderNext = i2 % 128;
      if (i2 % 2 != 0) {
        int i3 = 77 / 0;
      }
    }

    static RequestPriorityProvider instance() {
      int i = 2 % 2;
      int i2 = holderState + 37;
      holderNext = i2 % 128;
      if (i2 % 2 != 0) {
        Object obj = null;
        obj.hashCode();
        throw null;
      }
      return INSTANCE;
    }
  }
}
