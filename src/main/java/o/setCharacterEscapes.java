/*
 * A Dagger Factory producing a ThrottlingProducer of MembershipDetailsFragmentViewModel: get()
 * calls cancel(), which takes a fragment from fragmentProvider and hands it with viewModelProvider
 * to the static cancel, where MembershipDetailsFragmentModule.cancel.valueOf builds the value and
 * ArrayType.values turns it into the result. The static counters lastIndex and seed are shared by
 * every instance and rewritten on calls; values() is the static way to create the factory.
 */
package o;

import com.calmevan.membership.settings.dagger.MembershipDetailsFragmentModule;
import com.calmevan.membership.settings.details.MembershipDetailsFragment;
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class setCharacterEscapes implements Factory {
  // Counters advanced by every call; odd values take the null-dereferencing branches.
  private static int lastIndex = 0;

  /**
   * seed changes only in values(), where it becomes (lastIndex + 5) % 128; the other methods read
   * it and write lastIndex.
   */
  private static int seed = 1;

  private final Provider<MembershipDetailsFragment> fragmentProvider;

  private final Provider<MembershipDetailsFragmentViewModel> viewModelProvider;

  @Override
  public Object get() {
    int i = seed + 41;
    lastIndex = i % 128;
    boolean odd = i % 2 != 0;
    ThrottlingProducer<MembershipDetailsFragmentViewModel> throttlingProducer;
    try {
      throttlingProducer = cancel();
    } catch (Exception e) {
      throw e;
    }
    int next = seed + 1;
    lastIndex = next % 128;
    // While seed keeps its initial 1, next is 2, which is even, so the producer is returned
    // directly.
    if (next % 2 != 0) {
      try {
        Object[] array = null;
        int length = array.length;
        return throttlingProducer;
      } catch (Throwable th) {
        throw th;
      }
    }
    return throttlingProducer;
  }

  public setCharacterEscapes(Provider<MembershipDetailsFragment> fragmentProvider,
                             Provider<MembershipDetailsFragmentViewModel> viewModelProvider) {
    try {
      this.fragmentProvider = fragmentProvider;
      this.viewModelProvider = viewModelProvider;
    } catch (Exception e) {
      throw e;
    }
  }

  public ThrottlingProducer<MembershipDetailsFragmentViewModel> cancel() {
    int i = seed + 69;
    lastIndex = i % 128;
    boolean odd = i % 2 != 0;
    // A fresh fragment is taken from its provider on each call, while the view-model provider
    // itself is passed on unresolved.
    ThrottlingProducer<MembershipDetailsFragmentViewModel> throttlingProducer = cancel(fragmentProvider.get(), viewModelProvider);
    int next = seed + 125;
    lastIndex = next % 128;
    boolean nextOdd = next % 2 != 0;
    return throttlingProducer;
  }

  public static setCharacterEscapes values(Provider<MembershipDetailsFragment> fragmentProvider,
      Provider<MembershipDetailsFragmentViewModel> viewModelProvider) {
    setCharacterEscapes escapes = new setCharacterEscapes(fragmentProvider, viewModelProvider);
    int i = lastIndex + 5;
    // For example, lastIndex 42 gives (42 + 5) % 128 = 47 as the new seed.
    seed = i % 128;
    boolean odd = i % 2 != 0;
    return escapes;
  }

  public static ThrottlingProducer<MembershipDetailsFragmentViewModel> cancel(MembershipDetailsFragment fragment, Provider<MembershipDetailsFragmentViewModel> viewModelProvider) {
    int i = seed + 9;
    lastIndex = i % 128;
    // With seed 1, i is 10, which is even, so the call falls through to the direct build below.
    if (i % 2 != 0) {
      ThrottlingProducer throttlingProducer = ArrayType.values(MembershipDetailsFragmentModule.cancel.valueOf(fragment, viewModelProvider));
      try {
        Object obj = null;
        obj.hashCode();
        return throttlingProducer;
      } catch (Throwable th) {
        throw th;
      }
    }
    try {
      return ArrayType.values(MembershipDetailsFragmentModule.cancel.valueOf(fragment, viewModelProvider));
    } catch (Exception e) {
      throw e;
    }
  }
}
