package o;

/**
 * Each get() call builds a new holder around whatever the provider returns at that moment.
 */
public final class TagAdapterHolderFactory implements FactoryProvider {

  private final javax.inject.Provider<TagAdapter> adapterProvider;

  public TagAdapterHolderFactory(javax.inject.Provider<TagAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Object get() {
    return createAdapter();
  }

  public TagAdapterHolder createAdapter() {
    return newHolder(adapterProvider.get());
  }

  public static TagAdapterHolderFactory create(
      javax.inject.Provider<TagAdapter> adapterProvider) {
    return new TagAdapterHolderFactory(adapterProvider);
  }

  public static TagAdapterHolder newHolder(TagAdapter adapter) {
    return new TagAdapterHolder(adapter);
  }
}
