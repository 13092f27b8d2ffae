/*
 * Injection factory that builds an ExclusiveClassSheetModel from three providers. get() delegates
 * to create(), which resolves one value from each provider per call and passes them to the static
 * create; factory() is a static way to construct the factory itself. The static counters are
 * shared by every instance and each method rewrites one of them modulo 128, so their values depend
 * on the order of calls across the whole class.
 */
package app;

import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel;

public final class ExclusiveClassSheetModelFactory
    implements InstanceFactory {
  // Counters driving opaque branch checks.
  private static int branchCounter;
  private static int branchState = 1;
  /**
   * Providers are held, not resolved, so each create() call asks them again and each model gets
   * what they supply at that moment.
   */
  private final javax.inject.Provider<ViewModelHolder<ContainsLimitedOrExclusiveClassSheetFragmentViewModel>> offsetProvider;
  private final javax.inject.Provider<SharedRepository> textProvider;
  private final javax.inject.Provider<CandidateDataSource> viewProvider;

  /**
   * Returns the result of create() as Object to satisfy InstanceFactory.
   */
  @Override
  public Object get() {
    int ignored = 2 % 2;
    // With branchCounter at its initial 0, next is 115 and branchState becomes 115 % 128 = 115.
    int next = branchCounter + 115;
    branchState = next % 128;
    int parity = next % 2;
    ExclusiveClassSheetModel model = create();
    if (parity == 0) {
      int trap = 12 / 0;
    }
    return model;
  }

  public ExclusiveClassSheetModelFactory(javax.inject.Provider<ViewModelHolder<ContainsLimitedOrExclusiveClassSheetFragmentViewModel>> offsetProvider,
      javax.inject.Provider<SharedRepository> textProvider,
      javax.inject.Provider<CandidateDataSource> viewProvider) {
    this.offsetProvider = offsetProvider;
    this.textProvider = textProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in the order offset,
   * text, view.
   */
  public ExclusiveClassSheetModel create() {
    int ignored = 2 % 2;
    int next = branchCounter + 79;
    branchState = next % 128;
    int parity = next % 2;
    ExclusiveClassSheetModel model = create(offsetProvider.get(), textProvider.get(),
        viewProvider.get());
    int after = branchCounter + 17;
    branchState = after % 128;
    if (after % 2 == 0) {
      int trap = 87 / 0;
    }
    return model;
  }

  /**
   * Static equivalent of the constructor; the providers are stored without being called.
   */
  public static ExclusiveClassSheetModelFactory factory(javax.inject.Provider<ViewModelHolder<ContainsLimitedOrExclusiveClassSheetFragmentViewModel>> offsetProvider,
      javax.inject.Provider<SharedRepository> textProvider,
      javax.inject.Provider<CandidateDataSource> viewProvider) {
    int ignored = 2 % 2;
    ExclusiveClassSheetModelFactory factory = new ExclusiveClassSheetModelFactory(offsetProvider, textProvider, viewProvider);
    int next = branchState + 33;
    branchCounter = next % 128;
    int parity = next % 2;
    return factory;
  }

  /**
   * Builds the model directly from already resolved dependencies, passed to the model constructor
   * in the same order.
   */
  public static ExclusiveClassSheetModel create(ViewModelHolder<ContainsLimitedOrExclusiveClassSheetFragmentViewModel> callback,
      SharedRepository accessToken, CandidateDataSource exclusiveCandidateDataSource) {
    int ignored = 2 % 2;
    ExclusiveClassSheetModel model = new ExclusiveClassSheetModel(callback, accessToken, exclusiveCandidateDataSource);
    int next = branchCounter + 1;
    branchState = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return model;
  }
}
