/*
 * Serves FilterContent through one FilterProvider held by the nested Holder class. The JVM builds
 * Holder's INSTANCE on the first getInstance call, and class initialization makes that
 * thread-safe. get forwards to createContent, which calls the static newContent, so each get
 * returns a fresh FilterContent while the provider itself stays single. The outer class and Holder
 * each keep their own pair of counters.
 */
package o;

public final class FilterProvider implements ReferenceContentFactory {
  // Counters updated on every call; their parity selects the branches below
  private static int primaryCounter;
  private static int secondaryCounter = 1;

  @Override // o.ReferenceContentFactory
  public Object get() {
    int i = primaryCounter + 45;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    FilterContent createContent = createContent();
    int i3 = primaryCounter + 31;
    secondaryCounter = i3 % 128;
    int i4 = i3 % 2;
    return createContent;
  }

  public FilterContent createContent() {
    int i = primaryCounter + 81;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    FilterContent newContent = newContent();
    int i3 = secondaryCounter + 115;
    primaryCounter = i3 % 128;
    int i4 = i3 % 2;
    return newContent;
  }

  public static FilterProvider getInstance() {
    int i = secondaryCounter + 121;
    primaryCounter = i % 128;
    FilterProvider filterProvider = Holder.getInstance();
    if (i % 2 != 0) {
      Object obj = null;
      obj.hashCode();
    }
    return filterProvider;
  }

  /**
   * Each call constructs a new FilterContent with no arguments, so no two results share an object.
   */
  public static FilterContent newContent() {
    FilterContent contentVar = new FilterContent();
    int i = primaryCounter + 117;
    secondaryCounter = i % 128;
    if (i % 2 != 0) {
      return contentVar;
    }
    Object obj = null;
    obj.hashCode();
    return contentVar;
  }

  /**
   * Static initializers run in text order: secondaryCounter is set to 1, INSTANCE is constructed,
   * primaryCounter keeps its default 0, and then the static block runs.
   */
  static final class Holder {
    private static int secondaryCounter = 1;
    private static final FilterProvider INSTANCE = new FilterProvider();
    /**
     * These counters shadow the outer counters of the same name, and Holder code touches only its
     * own pair.
     */
    private static int primaryCounter;

    static {
      // secondaryCounter is already 1 here, so i is 42 and primaryCounter becomes 42.
      int i = secondaryCounter + 41;
      primaryCounter = i % 128;
      int i2 = i % 2;
    }

    static FilterProvider getInstance() {
      int i = primaryCounter + 109;
      secondaryCounter = i % 128;
      int i2 = i % 2;
      // Always the same object, assigned once during Holder's initialization.
      FilterProvider filterProvider = INSTANCE;
      int i3 = secondaryCounter + 37;
      primaryCounter = i3 % 128;
      int i4 = i3 % 2;
      return filterProvider;
    }
  }
}
