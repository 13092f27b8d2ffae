/*
 * Builds Root objects from Nulls, Privacy and CreationContent values. get delegates to create,
 * which asks each of the three providers once per call, in constructor order, and hands the
 * results to newRoot. The static of and newRoot methods let callers make the factory or a Root
 * without the constructor or the providers.
 */
package o;

import javax.inject.Provider;

public final class RootFactory implements Factory {
  private final Provider<Nulls> nullsProvider;
  private final Provider<Privacy> privacyProvider;
  private final Provider<CreationContent> creationProvider;

  public RootFactory(Provider<Nulls> nullsProvider,
      Provider<Privacy> privacyProvider,
      Provider<CreationContent> creationProvider) {
    this.nullsProvider = nullsProvider;
    this.privacyProvider = privacyProvider;
    this.creationProvider = creationProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public Root create() {
    return newRoot(nullsProvider.get(), privacyProvider.get(), creationProvider.get());
  }

  public static RootFactory of(Provider<Nulls> nullsProvider,
      Provider<Privacy> privacyProvider,
      Provider<CreationContent> creationProvider) {
    return new RootFactory(nullsProvider, privacyProvider, creationProvider);
  }

  public static Root newRoot(Nulls nulls, Privacy privacy, CreationContent creationContent) {
    return new Root(nulls, privacy, creationContent);
  }
}
