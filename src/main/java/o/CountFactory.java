/*
 * Supplies an Integer taken from ProfileNavigatorFragmentModule.Providers.provideCount(), through
 * one shared factory. get() goes through createInteger() to the static count(). instance() returns
 * the CountFactory held by the nested Holder class. Holder's static field is created when Holder
 * is first initialized, which the JVM does once, so repeated instance() calls return the same
 * object.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileNavigatorFragmentModule;

public final class CountFactory implements ObjectProvider {
  private static int counter;

  private static int slot = 1;

  @Override
  public Object get() {
    int n = 2 % 2;
    int i = counter + 115;
    slot = i % 128;
    int j = i % 2;
    Integer integer = createInteger();
    i = slot + 107;
    counter = i % 128;
    if (i % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    } 
    return integer;
  }

  /**
   * The int from count() is autoboxed here, so get() hands back an Integer object rather than a
   * primitive.
   */
  public Integer createInteger() {
    int n = 2 % 2;
    int i = slot + 83;
    counter = i % 128;
    int j = i % 2;
    Integer integer = count();
    i = counter + 55;
    slot = i % 128;
    int k = i % 2;
    return integer;
  }

  public static CountFactory instance() {
    int n = 2 % 2;
    int i = slot + 1;
    counter = i % 128;
    int j = i % 2;
    CountFactory countFactory = Holder.getInstance();
    i = counter + 67;
    slot = i % 128;
    if (i % 2 == 0) {
      int k = 19 / 0;
    } 
    return countFactory;
  }

  /**
   * Both branches call provideCount() and nothing else assigns n, so the value returned is exactly
   * what the module provider gives.
   */
  public static int count() {
    int n1 = 2 % 2;
    int i = counter + 27;
    slot = i % 128;
    int n;
    if (i % 2 == 0) {
      n = ProfileNavigatorFragmentModule.Providers.provideCount();
      int k = 72 / 0;
    } else {
      n = ProfileNavigatorFragmentModule.Providers.provideCount();
    } 
    i = slot + 77;
    counter = i % 128;
    if (i % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    } 
    return n;
  }

  static final class Holder {
    private static int slot = 1;

    /**
     * The factory has no per-instance state, so this one object serves every caller of instance().
     */
    private static final CountFactory INSTANCE = new CountFactory();

    private static int counter;

    static {
      int i = slot + 7;
      counter = i % 128;
      if (i % 2 != 0) {
        int j = 6 / 0;
      } 
    }

    static CountFactory getInstance() {
      int i = 2 % 2;
      i = counter + 107;
      int j = slot = i % 128;
      int k = i % 2;
      CountFactory countFactory = INSTANCE;
      i = j + 85;
      counter = i % 128;
      int l = i % 2;
      return countFactory;
    }
  }
}
