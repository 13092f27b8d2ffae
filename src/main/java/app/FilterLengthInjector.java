/*
 * Writes a FilterDelegate straight into a CollectionFilterLength's delegate field through a static
 * helper; the injector itself keeps no state.
 */
package app;

import com.calmevan.filters.digital.collectionfilters.CollectionFilterLength;

// Injection point for CollectionFilterLength
public final class FilterLengthInjector implements FieldInjector<CollectionFilterLength> {
  public static void injectDelegate(CollectionFilterLength instance, FilterDelegate delegate) {
    instance.delegate = delegate;
  }
}
