/*
 * Builds ViewModelBundle objects. get calls createBundle, which takes one value from each provider
 * and passes both to newBundle. newBundle is the static method that calls the ViewModelBundle
 * constructor, and it can be used directly when both values are already at hand. The static
 * lastCode and counter fields are shared across instances and updated modulo 128.
 */
package o;

public final class ViewModelBundleFactory implements ObjectProvider {
  private static int lastCode;

  private static int counter = 1;

  private final javax.inject.Provider<DescriptionProvider> descProvider;

  private final javax.inject.Provider<HeaderTextProvider> textProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i3 = counter + 103;
    lastCode = i3 % 128;
    int i4 = i3 % 2;
    ViewModelBundle viewModelBundle = createBundle();
    int i6 = lastCode + 99;
    counter = i6 % 128;
    if (i6 % 2 == 0) {
      throw null;
    }
    return viewModelBundle;
  }

  public static ViewModelBundleFactory create(javax.inject.Provider<DescriptionProvider> provider, javax.inject.Provider<HeaderTextProvider> provider2) {
    int i = 2 % 2;
    ViewModelBundleFactory viewModelBundleFactory = new ViewModelBundleFactory(provider, provider2);
    // With counter at its initial 1, lastCode becomes (1 + 61) % 128 = 62.
    int i2 = counter + 61;
    lastCode = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    return viewModelBundleFactory;
  }

  public static ViewModelBundle newBundle(DescriptionProvider descriptionProvider, HeaderTextProvider headerTextProvider) {
    int i = 2 % 2;
    ViewModelBundle viewModelBundle = new ViewModelBundle(descriptionProvider, headerTextProvider);
    int i2 = counter + 13;
    lastCode = i2 % 128;
    int i3 = i2 % 2;
    return viewModelBundle;
  }

  /**
   * Only stores the providers; each createBundle call runs get on both of them again.
   */
  public ViewModelBundleFactory(javax.inject.Provider<DescriptionProvider> provider, javax.inject.Provider<HeaderTextProvider> provider2) {
    this.descProvider = provider;
    this.textProvider = provider2;
  }

  public ViewModelBundle createBundle() {
    int i = 2 % 2;
    int i3 = lastCode + 37;
    counter = i3 % 128;
    if (i3 % 2 == 0) {
      newBundle(this.descProvider.get(), this.textProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    return newBundle(this.descProvider.get(), this.textProvider.get());
  }
}
