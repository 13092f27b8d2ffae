/*
 * Dagger factory that produces a SessionGroup from five providers: a lazy reference to the quota
 * sheet view model, a text source, a timer, a health monitor and a drawable source. Both get and
 * createGroup read each provider once per call, in field order, and pass the values to the static
 * newGroup. newGroup calls the SessionGroup constructor with the arguments in that same order. The
 * static create method takes the same five providers as the constructor and returns a new factory.
 * Nothing is cached, so every request builds a new group from freshly read provider values.
 */
package o;

import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragmentViewModel;

import javax.inject.Provider;

public final class SessionGroupProvider implements dagger.internal.Factory {
   private static int flowState = 1;
   private static int flowCounter;
   /**
    * The view model arrives wrapped in a LazyRef, so the group receives a reference to it rather
    * than the view model itself.
    */
   private final Provider<LazyRef<UsingClassQuotaSheetFragmentViewModel>> offsetProvider;
   /**
    * Supplies the SessionTextSource handed to the group.
    */
   private final Provider<SessionTextSource> textProvider;
   /**
    * Supplies the SessionTimer handed to the group.
    */
   private final Provider<SessionTimer> durationProvider;
   /**
    * Supplies the HealthMonitor handed to the group.
    */
   private final Provider<HealthMonitor> healthyProvider;
   /**
    * Supplies the DrawableSource handed to the group.
    */
   private final Provider<DrawableSource> idProvider;

   @Override
   public Object get() {
      int base = 2 % 2;
      int step = flowCounter + 119;
      flowState = step % 128;
      if (step % 2 == 0) {
         this.createGroup();
         throw null;
      }
      return this.createGroup();
   }

   public SessionGroupProvider(Provider<LazyRef<UsingClassQuotaSheetFragmentViewModel>> offsetProvider, Provider<SessionTextSource> textProvider, Provider<SessionTimer> durationProvider, Provider<HealthMonitor> healthyProvider, Provider<DrawableSource> idProvider) {
      this.offsetProvider = offsetProvider;
      this.textProvider = textProvider;
      this.durationProvider = durationProvider;
      this.healthyProvider = healthyProvider;
      this.idProvider = idProvider;
   }

   public SessionGroup createGroup() {
      int base = 2 % 2;
      int step = flowState + 73;
      flowCounter = step % 128;
      int parity = step % 2;
      // Argument order matches newGroup's parameters; swapping two providers of different types
      // would not compile, which protects this call.
      SessionGroup group = newGroup(this.offsetProvider.get(), this.textProvider.get(), this.durationProvider.get(), this.healthyProvider.get(), this.idProvider.get());
      int nextStep = flowCounter + 95;
      flowState = nextStep % 128;
      int nextParity = nextStep % 2;
      return group;
   }

   public static SessionGroupProvider create(Provider<LazyRef<UsingClassQuotaSheetFragmentViewModel>> offsetProvider, Provider<SessionTextSource> textProvider, Provider<SessionTimer> durationProvider, Provider<HealthMonitor> healthyProvider, Provider<DrawableSource> idProvider) {
      int base = 2 % 2;
      SessionGroupProvider groupProvider = new SessionGroupProvider(offsetProvider, textProvider, durationProvider, healthyProvider, idProvider);
      int step = flowState + 65;
      flowCounter = step % 128;
      if (step % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return groupProvider;
   }

   /**
    * Constructs the group directly from values the caller already holds, bypassing the providers.
    */
   public static SessionGroup newGroup(LazyRef<UsingClassQuotaSheetFragmentViewModel> offset, SessionTextSource text, SessionTimer duration, HealthMonitor healthy, DrawableSource id) {
      int base = 2 % 2;
      SessionGroup group = new SessionGroup(offset, text, duration, healthy, id);
      int step = flowState + 21;
      flowCounter = step % 128;
      int parity = step % 2;
      return group;
   }
}
