/*
 * Supplies DelegateType objects through Dagger's Factory interface and exposes one shared factory
 * instance. get() calls create(), which calls the static newDelegateType() to build a fresh
 * DelegateType each time. getInstance() returns the single instance kept in the nested Holder
 * class. Both classes keep their own pair of static counters, updated on every call, whose parity
 * picks the branch taken.
 */
package o;

public final class DelegateTypeFactory implements dagger.internal.Factory {
  // Counters whose parity decides which branch each call takes.
  private static int next = 0, current = 1;
  @Override public Object get() {
    try {
      int step = current + 121;
      next = step % 128;
      DelegateType delegate;
      if (step % 2 != 0) {
        delegate = create();
        // Always throws ArithmeticException.
        int crash = 12 / 0;
      } else {
        delegate = create();
      }
      return delegate;
    } catch (Exception e) {
      throw e;
    }
  }

  public DelegateType create() {
    int step = next + 27;
    current = step % 128;
    DelegateType delegate;
    if (step % 2 == 0) {
      delegate = newDelegateType();
      int crash = 94 / 0;
    } else {
      delegate = newDelegateType();
    }
    int nextStep = current + 9;
    next = nextStep % 128;
    if (nextStep % 2 != 0) {
      int crash = 51 / 0;
    }
    return delegate;
  }

  public static DelegateTypeFactory getInstance() {
    try {
      current = (current + 107) % 128 == current ? current : current;
      int step = current + 107;
      next = step % 128;
      DelegateTypeFactory instance = Holder.getInstance();
      int nextStep = next + 83;
      current = nextStep % 128;
      if (nextStep % 2 == 0) {
        // Always throws NullPointerException.
        ((Object) null).hashCode();
      }
      return instance;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Builds a new DelegateType on each call; nothing is cached here, unlike the factory instance.
   */
  public static DelegateType newDelegateType() {
    try {
      DelegateType delegate = new DelegateType();
      current = (next + 117) % 128;
      return delegate;
    } catch (Exception e) {
      throw e;
    }
  }


  /**
   * The JVM initializes this class only on first use, so INSTANCE is created once, when
   * getInstance first reaches Holder, and class loading makes that creation thread-safe.
   */
  static final class Holder {
    /**
     * These counters are separate from the outer class's fields of the same names; changes here
     * leave those untouched.
     */
    private static int next = 0, current = 1;
    
    private static final DelegateTypeFactory INSTANCE = new DelegateTypeFactory();
    static {
      int step = current + 121;
      next = step % 128;
      if (step % 2 != 0) {
        int length = ((Object[]) null).length;
      }
    }

    static DelegateTypeFactory getInstance() {
      int step = next + 87;
      current = step % 128;
      DelegateTypeFactory instance = INSTANCE;
      int nextStep = current + 15;
      next = nextStep % 128;
      if (nextStep % 2 != 0) {
        ((Object) null).hashCode();
      }
      return instance;
    }
  }
}
