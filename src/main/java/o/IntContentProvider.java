/*
 * Serves StringContent objects through one IntContentProvider held in the nested Holder class,
 * which is created when Holder is first initialized. get forwards to create, which calls the
 * static newString, so every get builds a new StringContent. getInstance, by contrast, always
 * returns the same provider. The outer class and Holder each update their own pair of static
 * counters.
 */
package o;

public final class IntContentProvider implements ReferenceContentFactory {
  // Counters updated on every call; their parity selects the branches below
  private static int primaryCounter;
  private static int secondaryCounter = 1;

  @Override // o.ReferenceContentFactory
  public Object get() {
    int i = primaryCounter + 57;
    secondaryCounter = i % 128;
    StringContent create = create();
    if (i % 2 == 0) {
      int i2 = 99 / 0;
    }
    return create;
  }

  public StringContent create() {
    int i = primaryCounter + 39;
    secondaryCounter = i % 128;
    StringContent newString = newString();
    if (i % 2 == 0) {
      Object[] objArr = null;
      int length = objArr.length;
    }
    return newString;
  }

  /**
   * Reaching Holder here is what triggers its initialization, so the singleton exists only once
   * this has been called.
   */
  public static IntContentProvider getInstance() {
    int i = primaryCounter + 5;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    IntContentProvider cai = Holder.getInstance();
    int i3 = primaryCounter + 3;
    secondaryCounter = i3 % 128;
    int i4 = i3 % 2;
    return cai;
  }

  public static StringContent newString() {
    // A new object on every call, built with no arguments and no shared state.
    StringContent content = new StringContent();
    int i = primaryCounter + 87;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    return content;
  }

  /**
   * The INSTANCE field is initialized before primaryCounter and the static block, following the
   * order of the declarations.
   */
  static final class Holder {
    private static int secondaryCounter = 1;
    private static final IntContentProvider INSTANCE = new IntContentProvider();
    private static int primaryCounter;

    static {
      // secondaryCounter is 1 when this block runs, so i is 106 and primaryCounter becomes 106.
      // Because 106 is even, the branch below is skipped.
      int i = secondaryCounter + 105;
      primaryCounter = i % 128;
      if (i % 2 != 0) {
        Object[] objArr = null;
        int length = objArr.length;
      }
    }

    static IntContentProvider getInstance() {
      int i = secondaryCounter + 67;
      primaryCounter = i % 128;
      int i2 = i % 2;
      IntContentProvider cai = INSTANCE;
      int i3 = secondaryCounter + 71;
      primaryCounter = i3 % 128;
      int i4 = i3 % 2;
      return cai;
    }
  }
}
