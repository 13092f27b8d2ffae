/*
 * Dependency provider that builds a ResourceBinding from a ResourceKey, a LayoutSource and an
 * ErrorReporter. get calls createBinding, which pulls one value from each injected Provider and
 * passes them to the static bind, where the binding is constructed. Every method advances two
 * static counters shared within the class, so each parity check depends on the calls made before
 * it.
 */
package o;

import javax.inject.Provider;

public final class ResourceBindingProvider implements ObjectProvider
{
  private static int secondaryCounter;
  private static int primaryCounter = 1;

  private final Provider<ResourceKey> resourceKeyProvider;

  private final Provider<LayoutSource> layoutSourceProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public ResourceBindingProvider(Provider<ResourceKey> resourceKeyProvider, Provider<LayoutSource> layoutSourceProvider, Provider<ErrorReporter> errorReporterProvider)
  {
    this.resourceKeyProvider = resourceKeyProvider;
    this.layoutSourceProvider = layoutSourceProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static ResourceBindingProvider create(Provider<ResourceKey> resourceKeyProvider, Provider<LayoutSource> layoutSourceProvider, Provider<ErrorReporter> errorReporterProvider)
  {
    int zero = 2 % 2;
    ResourceBindingProvider provider = new ResourceBindingProvider(resourceKeyProvider, layoutSourceProvider, errorReporterProvider);
    int step = primaryCounter + 9;
    secondaryCounter = step % 128;
    int parity = step % 2;
    return provider;
  }

  public static ResourceBinding bind(ResourceKey resourceKey, LayoutSource layoutSource, ErrorReporter errorReporter)
  {
    int zero = 2 % 2;
    ResourceBinding binding = new ResourceBinding(resourceKey, layoutSource, errorReporter);
    int step = secondaryCounter + 33;
    primaryCounter = step % 128;
    int parity = step % 2;
    return binding;
  }

  public ResourceBinding createBinding()
  {
    int zero = 2 % 2;
    int step = secondaryCounter + 77;
    primaryCounter = step % 128;
    ResourceBinding binding;
    // Both branches build the same binding; on a first call through get, step is 10 + 77 = 87,
    // which is odd, so the else branch runs.
    if (step % 2 == 0)
    {
      binding = bind(this.resourceKeyProvider.get(), this.layoutSourceProvider.get(), this.errorReporterProvider.get());
      int crash = 14 / 0;
    }
    else
    {
      binding = bind(this.resourceKeyProvider.get(), this.layoutSourceProvider.get(), this.errorReporterProvider.get());
    }
    int nextStep = primaryCounter + 31;
    secondaryCounter = nextStep % 128;
    if (nextStep % 2 != 0)
    {
      ((Object) null).hashCode();
      throw null;
    }
    return binding;
  }

  @Override
  public Object get()
  {
    int zero = 2 % 2;
    int step = primaryCounter + 9;
    secondaryCounter = step % 128;
    int parity = step % 2;
    ResourceBinding binding = createBinding();
    int nextStep = secondaryCounter + 43;
    primaryCounter = nextStep % 128;
    // On that first call bind leaves primaryCounter at 43, so nextStep in createBinding is 74
    // (even) and secondaryCounter becomes 74, giving 117 here, which is odd.
    if (nextStep % 2 == 0)
    {
      int crash = 16 / 0;
    }
    return binding;
  }
}
