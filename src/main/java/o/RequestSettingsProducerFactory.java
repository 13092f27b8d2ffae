package o;

import com.calmevan.classdetails.digital.ClassDetailsFragment;
import com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule;

import javax.inject.Provider;

/**
 * Supplies a ThrottlingProducer of RequestSettings for a ClassDetailsFragment, built by
 * ClassDetailsFragmentModule.
 */
public final class RequestSettingsProducerFactory
  implements dagger.internal.Factory
{
  // Counters for the opaque branch checks below.
  private static int branchState = 1;
  private static int branchSeed;
  private final Provider<RequestSettings> configProvider;
  private final Provider<ClassDetailsFragment> fragmentProvider;
  
  @Override
  public Object get()
  {
    try
    {
      int next = branchSeed + 115;
      branchState = next % 128;
      int parity = next % 2;
    }
    catch (Exception e)
    {
      throw e;
    }
    // The counter updates around this call do not change the producer that is returned.
    ThrottlingProducer<RequestSettings> producer = createProducer();
    int next = branchSeed + 13;
    branchState = next % 128;
    int parity = next % 2;
    return producer;
  }
  
  public ThrottlingProducer<RequestSettings> createProducer()
  {
    int next = branchSeed + 123;
    branchState = next % 128;
    int parity = next % 2;
    // The fragment is resolved on every call. The settings provider is passed on unresolved, so
    // the producer reads it only when it needs it.
    ThrottlingProducer<RequestSettings> producer = buildProducer(fragmentProvider.get(), configProvider);
    int step = branchState + 19;
    branchSeed = step % 128;
    if ((step % 2 != 0 ? 47 : 2) != 2)
    {
      try
      {
        ((Object) null).hashCode();
        return producer;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return producer;
  }
  
  public RequestSettingsProducerFactory(Provider<ClassDetailsFragment> fragmentProvider, Provider<RequestSettings> configProvider)
  {
    this.fragmentProvider = fragmentProvider;
    this.configProvider = configProvider;
  }
  
  /**
   * Static creation entry point. It holds no state beyond the two providers.
   */
  public static RequestSettingsProducerFactory create(Provider<ClassDetailsFragment> fragmentProvider, Provider<RequestSettings> configProvider)
  {
    RequestSettingsProducerFactory factory = new RequestSettingsProducerFactory(fragmentProvider, configProvider);
    int next = branchSeed + 99;
    branchState = next % 128;
    int parity = next % 2;
    return factory;
  }
  
  public static ThrottlingProducer<RequestSettings> buildProducer(ClassDetailsFragment fragment, Provider<RequestSettings> provider)
  {
    int next = branchState + 67;
    branchSeed = next % 128;
    int parity = next % 2;
    ThrottlingProducer producer = ArrayType.checkNotNull(ClassDetailsFragmentModule.Companion.provideThrottlingProducer(fragment, provider));
    int step = branchSeed + 61;
    branchState = step % 128;
    int stepParity = step % 2;
    return producer;
  }
}
