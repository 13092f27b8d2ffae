/*
 * Dagger factory yielding a ThrottlingProducer over getDataFetchSequence for a ClassesFragment,
 * through ClassesFragmentModule's provideDataFetchProducer. createProducer resolves the fragment
 * on each call and passes the getDataFetchSequence Provider unresolved, leaving its resolution to
 * the module method; the module's result goes through ArrayType.values before it is returned.
 */
package o;

import com.calmevan.classes.list.digital.classes.ClassesFragment;
import com.calmevan.classes.list.digital.classes.ClassesFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class newWebpTranscodeProducer implements Factory {
  private final Provider<getDataFetchSequence> producerProvider;
  private final Provider<ClassesFragment> fragmentProvider;
  public newWebpTranscodeProducer(Provider<ClassesFragment> fragmentProvider,
      Provider<getDataFetchSequence> producerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public Object get() {
    return createProducer();
  }

  public ThrottlingProducer<getDataFetchSequence> createProducer(
      ) {
    // The constructor takes the fragment first, matching the argument order here and in create.
    return provideProducer(fragmentProvider.get(), producerProvider);
  }

  public static newWebpTranscodeProducer create(Provider<ClassesFragment> fragmentProvider,
      Provider<getDataFetchSequence> producerProvider) {
    return new newWebpTranscodeProducer(fragmentProvider, producerProvider);
  }

  public static ThrottlingProducer<getDataFetchSequence> provideProducer(
      ClassesFragment fragment, Provider<getDataFetchSequence> producer) {
    return ArrayType.values(ClassesFragmentModule.Companion.provideDataFetchProducer( fragment,  producer));
  }
}
