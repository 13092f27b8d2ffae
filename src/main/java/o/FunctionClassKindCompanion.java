/*
 * Dagger factory that turns a SkuSource, supplied by an injected Provider, into a Sku. get() calls
 * getSku(), which asks the provider for a source and hands it to the static createSku(). The
 * static create(provider) builds a new factory around a provider. counterA and counterB are
 * static, so their values carry across every instance and call.
 */
package o;

public final class FunctionClassKindCompanion implements dagger.internal.Factory {
  // Updated on every call; some parities end in an exception.
  private static int counterA = 1;
  private static int counterB;
  /**
   * Queried afresh on each getSku() call, and the Sku it leads to is not stored here.
   */
  private final javax.inject.Provider<SkuSource> provider;

  @Override
  public Object get() {
      int tempVal = 2 % 2;
      int updatedCounterA = counterA + 49;
      counterB = updatedCounterA % 128;
      int doubledCounterA = updatedCounterA % 2;
      Sku newCamera = getSku();
      int nextCounterA = counterA + 91;
      counterB = nextCounterA % 128;
      if (nextCounterA % 2 != 0) {
          Object obj2 = null;
          obj2.hashCode();
          throw null;
      }
      return newCamera;
  }

  public FunctionClassKindCompanion(javax.inject.Provider<SkuSource> provider) {
    this.provider = provider;
  }

  public Sku getSku() {
      int tempVal = 2 % 2;
      int updatedCounterB = counterB + 15;
      counterA = updatedCounterB % 128;
      if (updatedCounterB % 2 == 0) {
          createSku(provider.get());
          throw null;
      }
      return createSku(provider.get());
  }

  public static FunctionClassKindCompanion create(
      javax.inject.Provider<SkuSource> provider) {
      int tempVal = 2 % 2;
      FunctionClassKindCompanion newCamera =
            new FunctionClassKindCompanion(provider);
      int updatedCounterB = counterB + 41;
      counterA = updatedCounterB % 128;
      if (updatedCounterB % 2 == 0) {
          int doubledCounterB = 45 / 0;
      }
      return newCamera;
  }

  public static Sku createSku(SkuSource messageBundleManager) {
      int tempVal = 2 % 2;
      Sku newCamera =
            new Sku(messageBundleManager);
      // Worked example: with counterB at 0, nextCounterB is 59, so counterA becomes 59.
      int nextCounterB = counterB + 59;
      counterA = nextCounterB % 128;
      int nextCounterA = nextCounterB % 2;
      return newCamera;
  }
}
