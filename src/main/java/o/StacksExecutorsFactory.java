/*
 * Factory that supplies a ValueHolder of BoltsExecutorsCompanion for a stacks fragment. get goes
 * through createExecutors, which resolves the fragment from its provider. The executors provider
 * is handed over unresolved, so StacksFragmentModule.Companion.provideStackExecutors decides when,
 * or whether, executors are fetched. The result passes through ProvisionChecks.requireProvided.
 */
package o;

import com.calmevan.stackedclasses.digital.StacksFragment;
import com.calmevan.stackedclasses.digital.dagger.StacksFragmentModule;

public final class StacksExecutorsFactory implements dagger.internal.Factory {
  /**
   * Passed on as a Provider rather than a resolved value, so the lookup is left to the module.
   */
  private javax.inject.Provider<BoltsExecutorsCompanion> executorsProvider;

  private static int sCounter;

  /**
   * Read once per get call to obtain the fragment that the executors are tied to.
   */
  private javax.inject.Provider<StacksFragment> stacksProvider;

  private static int sNext = 1;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = sNext + 119;
    sCounter = i2 % 128;
    int i3 = i2 % 2;
    ValueHolder<BoltsExecutorsCompanion> executors;
    executors = createExecutors();
    int i4 = sCounter + 115;
    sNext = i4 % 128;
    int i5 = i4 % 2;
    return executors;
  }

  public ValueHolder<BoltsExecutorsCompanion> createExecutors() {
    int i = 2 % 2;
    int i2 = sNext + 85;
    sCounter = i2 % 128;
    int i3 = i2 % 2;
    ValueHolder<BoltsExecutorsCompanion> executors = provideExecutors(stacksProvider.get(), executorsProvider);
    int i4 = sCounter + 63;
    sNext = i4 % 128;
    int i5 = i4 % 2;
    return executors;
  }

  /**
   * Static entry point that can be called with any fragment and provider, without a factory
   * instance.
   */
  public static ValueHolder<BoltsExecutorsCompanion> provideExecutors(StacksFragment fragment, javax.inject.Provider<BoltsExecutorsCompanion> stackExecutorsProvider) {
    int i = 2 % 2;
    int i2 = sCounter + 19;
    sNext = i2 % 128;
    if (i2 % 2 == 0) {
      ValueHolder executors = ProvisionChecks.requireProvided(StacksFragmentModule.Companion.provideStackExecutors(fragment, stackExecutorsProvider));
      ((Object) null).hashCode();
      throw null;
    }
    ValueHolder executors = ProvisionChecks.requireProvided(StacksFragmentModule.Companion.provideStackExecutors(fragment, stackExecutorsProvider));
    int i3 = sCounter + 33;
    sNext = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 29 / 0;
    }
    return executors;
  }
}
