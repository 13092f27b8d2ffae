/*
 * Builds a SubtitleSelectionDependency through the ProvisionFactory contract. get delegates to
 * provideInstance. provideInstance resolves the SubtitleSelectionSource at once, wraps the
 * ThrowingScope and MediaRouteDescriptor providers with LazyProviders.lazy, and passes all three
 * to the static provide. provide hands them to
 * SubtitleSelectionDialogModule.Companion.provideSubtitleSelectionDependency and passes the result
 * through ProvisionChecks.requireProvided.
 */
package o;

import com.calmevan.inclass.instructed.subtitles.SubtitleSelectionDialogModule;

public final class ConstructParametricTypeProvider implements ProvisionFactory {
  /**
   * Static, so one phase and cycle pair is shared by every instance and by the static provide.
   * Each update takes a value % 128, which keeps it in 0..127. Example: with cycle at 0, get sets
   * phase to (0 + 67) % 128 = 67.
   */
  private static int phase = 1;
  private static int cycle;
  private javax.inject.Provider<ThrowingScope> throwingScopeProvider;
  private javax.inject.Provider<SubtitleSelectionSource> sourceProvider;
  private javax.inject.Provider<MediaRouteDescriptor> mediaRouteDescriptorProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = cycle + 67;
    phase = i1 % 128;
    SubtitleSelectionDependency dependency;
    if (i1 % 2 == 0) {
      dependency = provideInstance();
      int i2 = 16 / 0;
    } else {
      dependency = provideInstance();
    }
    int i2 = phase + 21;
    cycle = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 22 / 0;
    }
    return dependency;
  }

  public SubtitleSelectionDependency provideInstance() {
    int i = 2 % 2;
    int i1 = phase + 89;
    cycle = i1 % 128;
    int i2 = i1 % 2;
    SubtitleSelectionDependency dependency = provide(this.sourceProvider.get(),
        LazyProviders.lazy(this.throwingScopeProvider),
        LazyProviders.lazy(this.mediaRouteDescriptorProvider));
    int i3 = cycle + 97;
    phase = i3 % 128;
    int i4 = i3 % 2;
    return dependency;
  }

  public static SubtitleSelectionDependency provide(SubtitleSelectionSource source, dagger.Lazy<ThrowingScope> throwingScope, dagger.Lazy<MediaRouteDescriptor> mediaRouteDescriptor) {
    int i = 2 % 2;
    int i1 = cycle + 5;
    phase = i1 % 128;
    int i2 = i1 % 2;
    SubtitleSelectionDependency dependency = ProvisionChecks.requireProvided(
        SubtitleSelectionDialogModule.Companion.provideSubtitleSelectionDependency(source, throwingScope, mediaRouteDescriptor));
    if (i2 == 0) {
      throw null;
    }
    return dependency;
  }
}
