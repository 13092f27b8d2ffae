/*
 * Dagger factory yielding a ThrottlingProducer over
 * getBackgroundNetworkFetchToEncodedMemorySequence for a ClassesFragment. createProducer resolves
 * the fragment immediately but hands the sequence Provider itself to ClassesFragmentModule's
 * provideBackgroundFetchProducer, so resolving the sequence is left to that module method; the
 * result then passes through ArrayType.values.
 */
package o;

import com.calmevan.classes.list.digital.classes.ClassesFragment;
import com.calmevan.classes.list.digital.classes.ClassesFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class newThumbnailBranchProducer implements Factory {
  private final Provider<getBackgroundNetworkFetchToEncodedMemorySequence> producerProvider;
  private final Provider<ClassesFragment> fragmentProvider;
  public newThumbnailBranchProducer(Provider<ClassesFragment> fragmentProvider,
      Provider<getBackgroundNetworkFetchToEncodedMemorySequence> producerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public Object get() {
    return createProducer();
  }

  public ThrottlingProducer<getBackgroundNetworkFetchToEncodedMemorySequence> createProducer(
      ) {
    // Only the fragment is resolved here; passing producerProvider unresolved leaves when and how
    // often the sequence is built to the module method.
    return provideProducer(fragmentProvider.get(), producerProvider);
  }

  public static newThumbnailBranchProducer create(Provider<ClassesFragment> fragmentProvider,
      Provider<getBackgroundNetworkFetchToEncodedMemorySequence> producerProvider) {
    return new newThumbnailBranchProducer(fragmentProvider, producerProvider);
  }

  public static ThrottlingProducer<getBackgroundNetworkFetchToEncodedMemorySequence> provideProducer(
      ClassesFragment fragment,
      Provider<getBackgroundNetworkFetchToEncodedMemorySequence> producer) {
    return ArrayType.values(ClassesFragmentModule.Companion.provideBackgroundFetchProducer( fragment,  producer));
  }
}
