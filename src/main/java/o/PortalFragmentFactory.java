/*
 * Dagger factory that yields a ValueHolder<PortalDependency>. get() calls provide(), which takes a
 * fragment from fragmentProvider and passes it, together with dependencyProvider, to
 * provideFragment. There PortalFragmentModule.Companion.provideDependency builds the value and
 * ProvisionChecks.checkProvided vets it. Every method also advances the shared static counter and
 * shadowCounter modulo 128. The parity of each sum picks whether the method returns or throws, so
 * results depend on the order of calls.
 */
package o;

import com.calmevan.portal.digital.PortalFragment;
import com.calmevan.portal.digital.PortalFragmentModule;

public final class PortalFragmentFactory implements dagger.internal.Factory {

  // Call-state counters updated on every call.
  private static int counter = 1;

  private static int shadowCounter;

  /**
   * Supplies the fragment; provide() reads it once per call.
   */
  private final javax.inject.Provider<PortalFragment> fragmentProvider;

  /**
   * Passed through unread to the module's provideDependency.
   */
  private final javax.inject.Provider<PortalDependency> dependencyProvider;

  public PortalFragmentFactory(
      javax.inject.Provider<PortalFragment> fragmentProvider,
      javax.inject.Provider<PortalDependency> dependencyProvider) {
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {
    var randomGeneratorWithSeed = 2 % 2;
    var applyTransform = counter + 109;
    shadowCounter = applyTransform % 128;
    var defineSegmentCount = applyTransform % 2;
    var preparedCapacity = provide();
    var clearResultSet = shadowCounter + 11;
    counter = clearResultSet % 128;
    if (clearResultSet % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return preparedCapacity;
  }

  /**
   * Only an odd sum shadowCounter + 5 returns the checked value; an even sum still calls
   * provideFragment but then throws.
   */
  public ValueHolder<PortalDependency> provide() {
    var randomGeneratorWithSeed = 2 % 2;
    var applyTransform = shadowCounter + 5;
    var textSegment = applyTransform % 128;
    counter = textSegment;
    var defineSegmentCount = applyTransform % 2;
    if (defineSegmentCount == 0) {
      provideFragment(fragmentProvider.get(), dependencyProvider);
      ((Object) null).hashCode();
      throw null;
    } else {
      var preparedCapacity = provideFragment(fragmentProvider.get(), dependencyProvider);
      var clearResultSet = counter + 113;
      shadowCounter = clearResultSet % 128;
      var activityInstance = clearResultSet % 2;
      return preparedCapacity;
    }
  }

  /**
   * Sets shadowCounter to (counter + 91) % 128 and returns the new factory only when that sum is
   * even; with counter at its initial 1 the sum is 92, so it returns.
   */
  public static PortalFragmentFactory create(javax.inject.Provider<PortalFragment> fragmentProvider,
                                             javax.inject.Provider<PortalDependency> dependencyProvider) {
    var randomGeneratorWithSeed = 2 % 2;
    var isConfigChangeValue = new PortalFragmentFactory(fragmentProvider, dependencyProvider);
    var applyTransform = counter + 91;
    var textSegment = applyTransform % 128;
    shadowCounter = textSegment;
    var defineSegmentCount = applyTransform % 2;
    if (defineSegmentCount == 0) {
      return isConfigChangeValue;
    } else {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Static, so it works with any fragment and provider without a factory instance. With
   * shadowCounter 110, as in the get() trace, the sum 221 gives counter 93 and takes the odd path
   * that returns the checked value.
   */
  public static ValueHolder<PortalDependency> provideFragment(
      PortalFragment fragment,
      javax.inject.Provider<PortalDependency> dependencyProvider) {
    var randomGeneratorWithSeed = 2 % 2;
    var clearResultSet = shadowCounter + 111;
    counter = clearResultSet % 128;
    var activityInstance = clearResultSet % 2;
    var preparedCapacity = ProvisionChecks.checkProvided(PortalFragmentModule.Companion.provideDependency(fragment, dependencyProvider));
    if (activityInstance == 0) {
      var ambiguousTest = 97 / 0;
    }
    return preparedCapacity;
  }

}
