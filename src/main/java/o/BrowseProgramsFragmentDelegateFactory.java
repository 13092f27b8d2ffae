/*
 * Supplies a BrowseProgramsFragmentDelegate through Dagger's Factory interface. get() calls
 * createDelegate(), which reads a Serializer from its provider, hands the mobile and tv delegate
 * providers over as Lazy values, and passes all three to the static createDelegate. That method
 * leaves the choice of delegate to BrowseProgramsFragmentModule.Companion and returns the result
 * after NullChecks.checkNotNull. Two static counters, updated at each step, decide which branch
 * each method takes.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.BrowseProgramsFragmentModule;
import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragmentDelegate;
import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragmentDelegateMobile;
import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragmentDelegateTv;

import dagger.Lazy;

import javax.inject.Provider;

public final class BrowseProgramsFragmentDelegateFactory implements dagger.internal.Factory {
  // Counters whose parity decides which branch each call takes.
  private static int current = 1, next = 0;

  /**
   * Source of the Serializer passed straight through to the module's provide method.
   */
  private Provider<Serializer> serializerProvider;

  /**
   * Passed on as a Lazy rather than as a built object, matching the static overload's parameter
   * type.
   */
  private Provider<BrowseProgramsFragmentDelegateMobile> mobileProvider;

  /**
   * Handled like the mobile provider: wrapped by LazyProviders.lazy before reaching the module.
   */
  private Provider<BrowseProgramsFragmentDelegateTv> tvProvider;

  @Override public Object get() {
    current = (next + 113) % 128;
    BrowseProgramsFragmentDelegate delegate = createDelegate();
    int step = next + 73;
    current = step % 128;
    if (step % 2 == 0) {
      // Always throws NullPointerException.
      ((Object) null).hashCode();
    }
    return delegate;
  }

  public BrowseProgramsFragmentDelegate createDelegate() {
    try {
      int step = current + 91;
      next = step % 128;
      BrowseProgramsFragmentDelegate delegate;
      if (step % 2 != 0) {
        delegate = createDelegate(
            serializerProvider.get(),
            LazyProviders.lazy(mobileProvider),
            LazyProviders.lazy(tvProvider)
        );
        // Always throws ArithmeticException.
        int crash = 49 / 0;
      } else {
        delegate = createDelegate(
            serializerProvider.get(),
            LazyProviders.lazy(mobileProvider),
            LazyProviders.lazy(tvProvider)
        );
      }
      return delegate;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Does no selection itself: the module's provideBrowseProgramsFragmentDelegate receives the
   * serializer and both lazy candidates and returns the delegate.
   */
  public static BrowseProgramsFragmentDelegate createDelegate(
      Serializer serializer,
      Lazy<BrowseProgramsFragmentDelegateMobile> mobile,
      Lazy<BrowseProgramsFragmentDelegateTv> tv
  ) {
    // For example, with current at 1, step is 72, so next becomes 72 and, being even, the first
    // branch runs.
    int step = current + 71;
    next = step % 128;
    BrowseProgramsFragmentDelegate delegate;
    if (step % 2 == 0) {
      delegate = NullChecks.checkNotNull(
          BrowseProgramsFragmentModule.Companion.provideBrowseProgramsFragmentDelegate(serializer, mobile, tv));
    } else {
      delegate = NullChecks.checkNotNull(
          BrowseProgramsFragmentModule.Companion.provideBrowseProgramsFragmentDelegate(serializer, mobile, tv));
      // Always throws NullPointerException.
      int length = ((Object[]) null).length;
    }
    return delegate;
  }
}
