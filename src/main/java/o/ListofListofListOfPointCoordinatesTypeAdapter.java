/*
 * Provision factory that produces an AtomicKt by asking the stored AppModule for one and passing
 * the module's answer through ProvidesChecks.checkProvided. The ModuleDependency it hands to the
 * module is read from the held provider on each call. create builds an instance from the module
 * and provider, while get and the instance provideAtomicKt route to the static provideAtomicKt,
 * which does the work. Each method also steps two static counters, sequence and lastSequence, kept
 * in the range 0 to 127 by taking the remainder modulo 128.
 */
package o;

public final class ListofListofListOfPointCoordinatesTypeAdapter implements ProvisionFactory {
  /**
   * Static, so shared by all instances of this class; each update stores a sum reduced modulo 128,
   * for example lastSequence 0 plus 65 leaves sequence at 65.
   */
  private static int sequence = 1;
  private static int lastSequence;

  private final com.calmevan.callisto.dagger.AppModule appModule;
  private final javax.inject.Provider<ModuleDependency> descriptorProvider;

  public ListofListofListOfPointCoordinatesTypeAdapter(
      com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<ModuleDependency> descriptorProvider) {
    this.appModule = appModule;
    this.descriptorProvider = descriptorProvider;
  }

  @Override
  public Object get() {
      int i = 2 % 2;
      int i1 = lastSequence + 65;
      sequence = i1 % 128;
      int i2 = i1 % 2;
      AtomicKt result = provideAtomicKt();
      int i3 = lastSequence + 65;
      sequence = i3 % 128;
      if (i3 % 2 == 0) {
        int i4 = 35 / 0;
      }
      return result;
  }

  public static ListofListofListOfPointCoordinatesTypeAdapter create(
      com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<ModuleDependency> descriptorProvider) {
      int i = 2 % 2;
      ListofListofListOfPointCoordinatesTypeAdapter adapter = new ListofListofListOfPointCoordinatesTypeAdapter(appModule, descriptorProvider);
      int i1 = sequence + 3;
      lastSequence = i1 % 128;
      if (i1 % 2 != 0) {
        throw null;
      }
      return adapter;
  }

  public static AtomicKt provideAtomicKt(com.calmevan.callisto.dagger.AppModule instance,
      ModuleDependency descriptor) {
      int i = 2 % 2;
      int i1 = sequence + 105;
      lastSequence = i1 % 128;
      int i2 = i1 % 2;
      // The module performs the construction; checkProvided is applied to its result before it is
      // handed back.
      AtomicKt result = ProvidesChecks.checkProvided(instance.provideAtomicKt(descriptor));
      if (i2 != 0) {
        int i3 = 81 / 0;
      }
      int i4 = lastSequence + 1;
      sequence = i4 % 128;
      int i5 = i4 % 2;
    return result;
  }

  public AtomicKt provideAtomicKt() {
    int i = 2 % 2;
    int i1 = lastSequence + 21;
    sequence = i1 % 128;
    if (i1 % 2 == 0) {
        provideAtomicKt(appModule, descriptorProvider.get());
        throw null;
    }

    // The descriptor is fetched from the provider here on every call, so nothing is cached by this
    // factory.
    AtomicKt result = provideAtomicKt(appModule, descriptorProvider.get());

      int i2 = sequence + 117;
      lastSequence = i2 % 128;
      if (i2 % 2 != 0) {
        throw null;
      }
      return result;

  }
}
