/*
 * Supplies one shared ElementHolder and hands out a new Scope from each get call. The nested
 * InstanceHolder keeps the single instance, so it is built when that class is first initialised,
 * on the first instance() call. get() delegates to createScope(), which delegates to the static
 * newScope(), so scopes are never shared between callers. Every method also rewrites the static
 * counters, which the modulo keeps in 0..127.
 */
package o;

public final class ElementHolder implements ObjectProvider {
  /**
   * These counters are shared by all calls on this class; the nested holder has its own separate
   * pair with the same names.
   */
  private static int resizeFixLegacyAutodetect = 1;
  private static int loadAdaptedText = 0;
  static final class InstanceHolder {
    /**
     * The JVM initialises the holder class once, so instance() returns this same object on every
     * call.
     */
    private static final ElementHolder INSTANCE = new ElementHolder();
    private static int resizeFixLegacyAutodetect = 1;
    private static int loadAdaptedText = 0;
    static {
      resizeFixLegacyAutodetect = (loadAdaptedText + 63) % 128;
      if (resizeFixLegacyAutodetect % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    static ElementHolder getInstance() {
      int X = 2 % 2;
      int counter = loadAdaptedText;
      resizeFixLegacyAutodetect = (counter + 37) % 128;
      int sx = resizeFixLegacyAutodetect % 2;
      ElementHolder instance = INSTANCE;
      resizeFixLegacyAutodetect = (counter + 123) % 128;
      int sz = resizeFixLegacyAutodetect % 2;
      return instance;
    }
  }

  public static ElementHolder instance() {
    int X = 2 % 2;
    resizeFixLegacyAutodetect = (loadAdaptedText + 103) % 128;
    boolean i32 = resizeFixLegacyAutodetect % 2 != 0;
    ElementHolder instance = InstanceHolder.getInstance();
    resizeFixLegacyAutodetect = (loadAdaptedText + 13) % 128;
    int z = resizeFixLegacyAutodetect % 2;
    return instance;
  }

  /**
   * Any caller can use this without an ElementHolder; each call makes a new Scope.
   */
  public static Scope newScope() {
    int X = 2 % 2;
    Scope scope = new Scope();
    resizeFixLegacyAutodetect = (loadAdaptedText + 61) % 128;
    if (resizeFixLegacyAutodetect % 2 == 0) {
      int sx = 74 / 0;
    }
    return scope;
  }

  @Override
  public Object get() {
    int X = 2 % 2;
    loadAdaptedText = (resizeFixLegacyAutodetect + 23) % 128;
    if (loadAdaptedText % 2 != 0) {
      createScope();
      throw null;
    }
    Scope scope = createScope();
    resizeFixLegacyAutodetect = (loadAdaptedText + 51) % 128;
    if (resizeFixLegacyAutodetect % 2 == 0) {
      throw null;
    }
    return scope;
  }

  public Scope createScope() {
    int X = 2 % 2;
    resizeFixLegacyAutodetect = (loadAdaptedText + 45) % 128;
    int sz = resizeFixLegacyAutodetect % 2;
    Scope scope = newScope();
    resizeFixLegacyAutodetect = (loadAdaptedText + 81) % 128;
    int z = resizeFixLegacyAutodetect % 2;
    return scope;
  }
}
