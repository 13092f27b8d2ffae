/*
 * Dagger factory that builds a UIntArrayKt around the UIntArrayKtSource its provider supplies; get
 * forwards to provide, and the static newInstance does the construction.
 */
package o;

public final class SpecialGenericSignaturesCompanionNameAndSignature implements dagger.internal.Factory {
  private final javax.inject.Provider<UIntArrayKtSource> expressionProvider;

  public SpecialGenericSignaturesCompanionNameAndSignature(
      javax.inject.Provider<UIntArrayKtSource> expressionProvider) {
    this.expressionProvider = expressionProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public UIntArrayKt provide() {
    // Each call reads the provider again and builds a new UIntArrayKt, so no instance is cached or
    // shared here.
    return newInstance(expressionProvider.get());
  }

  public static SpecialGenericSignaturesCompanionNameAndSignature create(
      javax.inject.Provider<UIntArrayKtSource> expressionProvider) {
    return new SpecialGenericSignaturesCompanionNameAndSignature(expressionProvider);
  }

  public static UIntArrayKt newInstance(UIntArrayKtSource expression) {
    return new UIntArrayKt(expression);
  }
}
