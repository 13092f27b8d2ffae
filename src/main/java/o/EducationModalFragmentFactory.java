/*
 * Supplies an OffsetHolder<EducationModalModel> for injection. get() delegates to provide(), which
 * resolves the fragment from fragmentProvider and passes it, together with the still-unresolved
 * model provider, to createOffset. createOffset asks EducationModalFragmentModule.Companion to
 * build the holder. It then passes the result through Dagger's checkNotNullFromProvides, which
 * throws if the module returned null.
 */
package o;

import com.calmevan.personalizedplans.publik.dagger.EducationModalFragmentModule;
import dagger.internal.Factory;

public final class EducationModalFragmentFactory implements Factory {
  // Counters that only drive opaque branch conditions.
  private static int flowCounter;
  /**
   * This provider is resolved on each provide() call, and the fragment instance itself is what
   * reaches the module.
   */
  private javax.inject.Provider<com.calmevan.personalizedplans.publik.education.EducationModalFragment> fragmentProvider;
  private static int flowState = 1;
  /**
   * The model is passed on as a Provider rather than resolved here, so fetching the model is left
   * to the module and the holder it builds.
   */
  private javax.inject.Provider<EducationModalModel> bufProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i3 = flowState + 67;
    flowCounter = i3 % 128;
    int i4 = i3 % 2;
    OffsetHolder<EducationModalModel> offset = provide();
    if (i4 != 0) {
      int i5 = 27 / 0;
    }
    return offset;
  }

  public OffsetHolder<EducationModalModel> provide() {
    int n0 = 2 % 2;
    int n2 = flowState + 105;
    flowCounter = n2 % 128;
    if (n2 % 2 != 0) {
      OffsetHolder<EducationModalModel> offset = EducationModalFragmentFactory.createOffset(this.fragmentProvider.get(), this.bufProvider);
      int n3 = 29 / 0;
      return offset;
    }
    // The fragment is fetched before createOffset runs, so an exception from the fragment provider
    // stops the call before the module is reached.
    OffsetHolder<EducationModalModel> offset2 = EducationModalFragmentFactory.createOffset(this.fragmentProvider.get(), this.bufProvider);
    return offset2;
  }

  public static OffsetHolder<EducationModalModel> createOffset(com.calmevan.personalizedplans.publik.education.EducationModalFragment educationModalFragment, javax.inject.Provider<EducationModalModel> provider) {
    int n = 2 % 2;
    int n2 = flowCounter + 107;
    flowState = n2 % 128;
    if (n2 % 2 == 0) {
      OffsetHolder<EducationModalModel> offset = dagger.internal.Preconditions.checkNotNullFromProvides(EducationModalFragmentModule.Companion.createOffsetHolder(educationModalFragment, provider));
      ((Object) null).hashCode();
      throw null;
    }
    OffsetHolder<EducationModalModel> offset2 = dagger.internal.Preconditions.checkNotNullFromProvides(EducationModalFragmentModule.Companion.createOffsetHolder(educationModalFragment, provider));
    int n4 = flowState + 47;
    flowCounter = n4 % 128;
    if (n4 % 2 != 0) {
      throw null;
    }
    return offset2;
  }

}
