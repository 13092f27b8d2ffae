/*
 * Supplies SimpleTag objects through a single shared factory. create() returns the instance held
 * by the nested InstanceHolder, whose static initializer builds it once when that class is first
 * loaded; get() goes through getTag() to the static newTag(), which constructs a new SimpleTag
 * each time. The outer and nested classes each keep their own static counter and toggle, updated
 * on each call and kept within 0..127.
 */
package app;

public final class SimpleTagFactory implements ObjectFactory {
  // Counters that drive the guard branches in this class.
  private static int counter;
  private static int toggle = 1;

  @Override
  public Object get() {
    int step = toggle + 59;
    counter = step % 128;
    SimpleTag tag;
    if ((step % 2 != 0 ? 0 : 1) != 0) {
      try {
        tag = getTag();
      } catch (Exception e) {
        throw e;
      }
    } else {
      tag = getTag();
      try {
        int trap = 93 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return tag;
  }

  public SimpleTag getTag() {
    int step = counter + 25;
    toggle = step % 128;
    SimpleTag tag;
    if ((step % 2 == 0 ? 78 : 48) != 78) {
      tag = newTag();
    } else {
      try {
        tag = newTag();
      } catch (Exception e) {
        throw e;
      }
      try {
        int trap = 70 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    int next = toggle + 73;
    counter = next % 128;
    int remainder = next % 2;
    return tag;
  }

  /**
   * Does not construct a factory; it returns InstanceHolder's INSTANCE, so repeated calls yield
   * the same object.
   */
  public static SimpleTagFactory create() {
    int step = counter + 73;
    toggle = step % 128;
    int remainder = step % 2;
    SimpleTagFactory factory = InstanceHolder.getInstance();
    int current;
    try {
      current = counter;
    } catch (Exception e) {
      throw e;
    }
    int next = current + 7;
    int nextToggle = next % 128;
    try {
      toggle = nextToggle;
    } catch (Exception e) {
      throw e;
    }
    if ((next % 2 == 0 ? 1 : 0) != 1) {
      return factory;
    }
    try {
      int length = ((Object[]) null).length;
      return factory;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Nothing is cached: each call allocates a new SimpleTag, even though the factory itself is a
   * singleton.
   */
  public static SimpleTag newTag() {
    SimpleTag tag = new SimpleTag();
    int step = counter + 81;
    toggle = step % 128;
    if ((step % 2 == 0 ? 80 : 40) != 80) {
      return tag;
    }
    try {
      ((Object) null).hashCode();
      return tag;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Holder idiom: the JVM runs the static block, and so creates INSTANCE, only on first use of
   * this class, and class initialization is thread-safe, so no locking is needed.
   */
  static final class InstanceHolder {
    private static int counter;
    /**
     * Assigned exactly once in the static block; being final, it cannot be replaced later.
     */
    private static final SimpleTagFactory INSTANCE;
    private static int toggle;

    static {
      toggle = 1;
      INSTANCE = new SimpleTagFactory();
      int step = counter + 65;
      toggle = step % 128;
      int remainder = step % 2;
    }

    static SimpleTagFactory getInstance() {
      int flag;
      try {
        int step = counter + 83;
        toggle = step % 128;
        flag = step % 2 == 0 ? 0 : 1;
      } catch (Exception e) {
        throw e;
      }
      SimpleTagFactory instance;
      if (flag != 1) {
        instance = INSTANCE;
        try {
          ((Object) null).hashCode();
        } catch (Throwable e) {
          throw e;
        }
      } else {
        instance = INSTANCE;
      }
      int next = toggle + 1;
      counter = next % 128;
      if ((next % 2 != 0 ? 96 : 29) != 96) {
        return instance;
      }
      try {
        int trap = 95 / 0;
        return instance;
      } catch (Throwable e) {
        throw e;
      }
    }
  }
}
