/*
 * Supplies a Positions producer for the manage-account screen. get() delegates to
 * createProducer(), which resolves the fragment from its provider and passes it, together with the
 * still-unresolved Positions provider, to provide(). provide() asks ManageAccountFragmentModule's
 * companion to build the producer and passes the result through Preconditions.checkNotNull. The
 * static create() method builds an instance from the two providers. get(), createProducer() and
 * the static methods also advance two static counters that are shared by all instances.
 */
package o;

import com.calmevan.manage.account.digital.ManageAccountFragment;
import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule;

import javax.inject.Provider;

public final class BaseColorInjector implements Factory {
  /**
   * Shared by every instance and every static call. Each update stores a sum taken modulo 128, so
   * both counters stay between 0 and 127.
   */
  private static int stepState = 0;
  private static int stepCount = 1;
  private final Provider<ManageAccountFragment> fragmentProvider;
  /**
   * Handed to the module as a Provider rather than as a resolved value; this class itself never
   * calls get on it.
   */
  private final Provider<Positions> positionsProvider;

  @Override
  public Object get() {
    int i = stepCount + 19;
    stepState = i % 128;
    int i2 = i % 2;
    Producer<Positions> producer = createProducer();
    int i3 = stepCount + 103;
    stepState = i3 % 128;
    if (i3 % 2 == 0) {
      return producer;
    }
    int i4 = 87 / 0;
    return producer;
  }

  public Producer<Positions> createProducer() {
    int i = stepState + 19;
    stepCount = i % 128;
    Producer<Positions> producer;
    if (i % 2 == 0) {
      producer = provide(this.fragmentProvider.get(), this.positionsProvider);
      int length = ((Object[]) null).length;
    } else {
      producer = provide(this.fragmentProvider.get(), this.positionsProvider);
    }
    return producer;
  }

  public static BaseColorInjector create(Provider<ManageAccountFragment> provider, Provider<Positions> provider2) {
    BaseColorInjector baseColorInjector = new BaseColorInjector(provider, provider2);
    int i = stepState + 117;
    stepCount = i % 128;
    int i2 = i % 2;
    return baseColorInjector;
  }

  public static Producer<Positions> provide(ManageAccountFragment manageAccountFragment, Provider<Positions> provider) {
    Producer<Positions> positions;
    int i = stepCount + 81;
    stepState = i % 128;
    if (i % 2 != 0) {
      positions = Preconditions.checkNotNull(
          ManageAccountFragmentModule.Companion.providePositionsProducer(manageAccountFragment, provider));
      int length = ((Object[]) null).length;
    } else {
      positions = Preconditions.checkNotNull(
          ManageAccountFragmentModule.Companion.providePositionsProducer(manageAccountFragment, provider));
    }
    return positions;
  }

  public BaseColorInjector(Provider<ManageAccountFragment> provider, Provider<Positions> provider2) {
    this.fragmentProvider = provider;
    this.positionsProvider = provider2;
  }
}
