/*
 * Static setters that write dependencies straight into a FilterFragment's fields, one field per
 * method; they assign without checks, so a null argument is stored as given.
 */
package o;

import com.calmevan.filters.digital.screen.FilterFragment;
import javax.inject.Provider;

public final class FilterFragmentMembersInjector implements FieldInjector<FilterFragment> {

  public static void injectToggleRepository(FilterFragment instance,
      ToggleRepository toggleRepository) {
    instance.toggleRepository = toggleRepository;
  }

  public static void injectDelegate(FilterFragment instance,
      FilterDelegate delegate) {
    instance.delegate = delegate;
  }

  /**
   * Stores the Provider itself rather than an adapter, so no adapter is obtained here.
   */
  public static void injectPlatformType(FilterFragment instance,
      Provider<KotshiPolarisTagJsonAdapter> platformType) {
    instance.platformType = platformType;
  }
}
