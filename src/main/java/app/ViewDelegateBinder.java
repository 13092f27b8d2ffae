/*
 * Performs member injection for ClassLanguageFilterView by writing the given
 * LanguageFilterDelegate straight into the view's public delegate field.
 */
package app;

import com.calmevan.filters.digital.ClassLanguageFilterView;

public final class ViewDelegateBinder implements FieldInjector<ClassLanguageFilterView> {
   // Control-flow counters updated on every call.
   private static int seed = 1;
   private static int counter;

   /**
    * Static, so injection needs no binder instance. Any delegate already on the view is
    * overwritten.
    */
   public static void injectDelegate(ClassLanguageFilterView view, LanguageFilterDelegate delegate) {
      int step = counter + 67;
      seed = step % 128;
      int remainder = step % 2;
      view.delegate = delegate;
      int nextStep = seed + 107;
      counter = nextStep % 128;
      if (nextStep % 2 != 0) {
         int failure = 55 / 0;
      }

   }
}
