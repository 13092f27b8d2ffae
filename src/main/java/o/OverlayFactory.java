/*
 * Supplies SnapshotPresenter instances from TextSource and ViewSource providers. Each get or
 * createPresenter call resolves both providers and builds a new presenter through newPresenter.
 * The static create builds the factory, and newPresenter can be called directly with sources that
 * are already resolved.
 */
package o;

public final class OverlayFactory implements ObjectProvider {
  private final javax.inject.Provider<TextSource> textSourceProvider;

  private final javax.inject.Provider<ViewSource> viewSourceProvider;

  public OverlayFactory(javax.inject.Provider<TextSource> textSourceProvider, javax.inject.Provider<ViewSource> viewSourceProvider) {
    this.textSourceProvider = textSourceProvider;
    this.viewSourceProvider = viewSourceProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public SnapshotPresenter createPresenter() {
    // Both providers are queried on every call, so each presenter gets whatever sources the
    // providers return at that moment.
    return newPresenter(textSourceProvider.get(), viewSourceProvider.get());
  }

  public static OverlayFactory create(javax.inject.Provider<TextSource> textSourceProvider, javax.inject.Provider<ViewSource> viewSourceProvider) {
    return new OverlayFactory(textSourceProvider, viewSourceProvider);
  }

  public static SnapshotPresenter newPresenter(TextSource textSource, ViewSource viewSource) {
    return new SnapshotPresenter(textSource, viewSource);
  }
}
