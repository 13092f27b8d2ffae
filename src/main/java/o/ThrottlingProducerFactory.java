/*
 * Dependency factory that builds a ThrottlingProducer for CommunityData. It takes a
 * CommunityFragment from its provider and hands it, together with the CommunityData provider
 * itself rather than a value from it, to the module's provideThrottlingProducer; the result goes
 * through ArrayType.checkNotNull. get calls createProducer, which calls the static
 * provideProducer. Two static int fields, shared across instances, are rewritten on each call and
 * reduced modulo 128.
 */
package o;

import com.calmevan.useractivityfeed.core.community.CommunityFragment;
import com.calmevan.useractivityfeed.core.community.di.CommunityFragmentModule;

import javax.inject.Provider;

public final class ThrottlingProducerFactory implements ObjectFactory {
  private static int sequence = 1;
  private static int counter;
  private Provider<CommunityFragment> fragmentProvider;
  private Provider<CommunityData> dataProvider;

  @Override
  public Object get() {
    // With the initial sequence of 1, i is 80, which is even, so the first call takes the else
    // branch.
    int i = sequence + 79;
    counter = i % 128;
    ThrottlingProducer<CommunityData> createProducer;
    if (i % 2 != 0) {
      createProducer = createProducer();
      // Throws NullPointerException if this branch is taken.
      ((Object) null).hashCode();
    } else {
      createProducer = createProducer();
    }
    return createProducer;
  }

  public ThrottlingProducer<CommunityData> createProducer() {
    int i = counter + 13;
    sequence = i % 128;
    int i2 = i % 2;
    ThrottlingProducer<CommunityData> provideProducer = provideProducer(fragmentProvider.get(), dataProvider);
    int i3 = counter + 69;
    sequence = i3 % 128;
    int i4 = i3 % 2;
    return provideProducer;
  }

  public static ThrottlingProducer<CommunityData> provideProducer(CommunityFragment fragment, Provider<CommunityData> dataProvider) {
    int i = sequence;
    counter = (i + 61) % 128;
    int i2 = i % 2;
    ThrottlingProducer<CommunityData> producer = ArrayType.checkNotNull(CommunityFragmentModule.Companion.provideThrottlingProducer(fragment, dataProvider));
    int i3 = sequence;
    counter = (i3 + 115) % 128;
    int i4 = i3 % 2;
    return producer;
  }
}
