/*
 * Supplies PartsProvider objects: get() delegates to createParts(), which takes a DialogCompanion
 * from the injected provider and passes it to the static newInstance(). Each call also rewrites
 * the static counters sStateA and sStateB, which every instance shares.
 */
package o;

public final class PartsProviderFactory implements ObjectProvider {
    private static int sStateA = 1;

    private static int sStateB = 0;

    private final javax.inject.Provider<DialogCompanion> companionProvider;

    public PartsProviderFactory(javax.inject.Provider<DialogCompanion> companionProvider) {
    this.companionProvider = companionProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // The modulo keeps the counter within 0 to 127; with sStateA at 1, (1 + 87) % 128 = 88 is
    // even, so the createParts() result is returned.
    int i2 = (sStateA + 87) % 128;
    sStateB = i2;
    if (i2 % 2 != 0) {
      createParts();
      ((Object) null).hashCode();
      throw null;
    }
    return createParts();
  }

  public PartsProvider createParts() {
    int i = 2 % 2;
    int i2 = (sStateA + 35) % 128;
    sStateB = i2;
    PartsProvider newInstance;
    if (i2 % 2 != 0) {
      // companionProvider.get() is called again for each new PartsProvider.
      newInstance = newInstance(companionProvider.get());
      int i5 = 8 / 0;
    } else {
      newInstance = newInstance(companionProvider.get());
    }
    int i3 = (sStateA + 17) % 128;
    sStateB = i3;
    int i4 = i3 % 2;
    return newInstance;
  }

  public static PartsProviderFactory create(javax.inject.Provider<DialogCompanion> companionProvider) {
    int i = 2 % 2;
    PartsProviderFactory partsProviderFactory = new PartsProviderFactory(companionProvider);
    int i2 = (sStateB + 41) % 128;
    sStateA = i2;
    if (i2 % 2 == 0) {
      throw null;
    }
    return partsProviderFactory;
  }

  public static PartsProvider newInstance(DialogCompanion camera) {
    int i = 2 % 2;
    PartsProvider partsProvider = new PartsProvider(camera);
    int i2 = (sStateA + 61) % 128;
    sStateB = i2;
    if (i2 % 2 != 0) {
      int i3 = 75 / 0;
    }
    return partsProvider;
  }
}
