/*
 * Supplies a checkOffset<withMonthOfYear> for an AddMetricsFragment through Dagger's Factory
 * interface. get delegates to the no-argument createOffset, which resolves the fragment from its
 * provider on each call. It then passes the fragment, together with the element provider that is
 * still unresolved, to the static createOffset.
 */
package o;

import com.calmevan.inclass.instructed.addmetrics.AddMetricsFragment;
import com.calmevan.inclass.instructed.addmetrics.AddMetricsFragmentModule;
import dagger.internal.Factory;

public final class getRemainingScrollVertical implements Factory {
   // Counters used by the generated branch checks.
   private static int phase = 1;
   private static int counter;
   private javax.inject.Provider<AddMetricsFragment> fragmentProvider;
   private javax.inject.Provider<withMonthOfYear> elementProvider;

   @Override
   public Object get() {
      int i = 2 % 2;
      int i1 = phase + 77;
      counter = i1 % 128;
      int i2 = i1 % 2;
      checkOffset<withMonthOfYear> offset = this.createOffset();
      int i3 = counter + 13;
      phase = i3 % 128;
      int i4 = i3 % 2;
      return offset;
   }

   public checkOffset<withMonthOfYear> createOffset()
   {
      int i = 2 % 2;
      int i1 = counter + 121;
      phase = i1 % 128;
      int i2 = i1 % 2;
      // Only the fragment is resolved here; the withMonthOfYear provider is handed over as a
      // Provider, so the module decides whether and how often to call get on it.
      checkOffset<withMonthOfYear> offset = createOffset(this.fragmentProvider.get(), this.elementProvider);
      int i3 = counter + 39;
      phase = i3 % 128;
      if (i3 % 2 == 0) {
         throw null;
      }
      return offset;
   }

   /**
    * The module's accessgetALLcp builds the value, and Preconditions.checkNotNullFromProvides then wraps
    * it into the returned checkOffset.
    */
   public static checkOffset<withMonthOfYear> createOffset(AddMetricsFragment fragment, javax.inject.Provider<withMonthOfYear> provider) {
      int i = 2 % 2;
      int i1 = counter + 91;
      phase = i1 % 128;
      if (i1 % 2 == 0) {
         checkOffset offset = dagger.internal.Preconditions.checkNotNullFromProvides(AddMetricsFragmentModule.accessgetALLcp.accessgetALLcp(fragment, provider));
         ((Object) null).hashCode();
         throw null;
      }
      // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
      // method never returns null.
      checkOffset offset = dagger.internal.Preconditions.checkNotNullFromProvides(AddMetricsFragmentModule.accessgetALLcp.accessgetALLcp(fragment, provider));
      int i2 = counter + 27;
      phase = i2 % 128;
      int i3 = i2 % 2;
      return offset;
   }
}
