/*
 * Supplies an InstanceHolder of ScheduleListener by passing a YourScheduleFragment and a listener
 * provider to YourScheduleModule.Companion.provideListenerHolder. get() calls createOffset, which
 * resolves the fragment at once but passes the listener provider along unresolved. Any listener
 * lookup is therefore left to the module or the holder it returns. The constructor and the static
 * create method build the same factory. provideOffset is the static step every request ends in.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.YourScheduleModule;
import com.calmevan.schedule.digital.schedulescreen.yourschedule.YourScheduleFragment;

public final class PaywallsDevFragmentDelegateFactory implements InstanceFactory {
   private static int stateBase;
   private static int stateNext = 1;
   private final javax.inject.Provider<YourScheduleFragment> fragmentProvider;
   private final javax.inject.Provider<ScheduleListener> listenerProvider;

   /**
    * The parameter named delegate fills fragmentProvider and the one named analytics fills
    * listenerProvider; create passes its arguments in that same order.
    */
   public PaywallsDevFragmentDelegateFactory(javax.inject.Provider<YourScheduleFragment> delegate, javax.inject.Provider<ScheduleListener> analytics) {
      this.fragmentProvider = delegate;
      this.listenerProvider = analytics;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = stateBase + 57;
      stateNext = next % 128;
      int parity = next % 2;
      InstanceHolder<ScheduleListener> offset = this.createOffset();
      int after = stateBase + 123;
      stateNext = after % 128;
      int afterParity = after % 2;
      return offset;
   }

   public InstanceHolder<ScheduleListener> createOffset() {
      int zero = 2 % 2;
      int next = stateBase + 31;
      stateNext = next % 128;
      int parity = next % 2;
      // A fragment is requested from its provider on every call, while the same listener provider
      // object is handed along each time without calling its get().
      InstanceHolder<ScheduleListener> offset = provideOffset(this.fragmentProvider.get(), this.listenerProvider);
      int after = stateBase + 83;
      stateNext = after % 128;
      int afterParity = after % 2;
      return offset;
   }

   public static PaywallsDevFragmentDelegateFactory create(javax.inject.Provider<YourScheduleFragment> fragmentProvider, javax.inject.Provider<ScheduleListener> listenerProvider) {
      int zero = 2 % 2;
      PaywallsDevFragmentDelegateFactory factory = new PaywallsDevFragmentDelegateFactory(fragmentProvider, listenerProvider);
      int next = stateBase + 47;
      stateNext = next % 128;
      int parity = next % 2;
      return factory;
   }

   public static InstanceHolder<ScheduleListener> provideOffset(YourScheduleFragment delegate, javax.inject.Provider<ScheduleListener> analytics) {
      int zero = 2 % 2;
      int next = stateNext + 17;
      stateBase = next % 128;
      int parity = next % 2;
      // The module's result is stored in a raw InstanceHolder and returned under the generic type,
      // so no element type is checked here.
      InstanceHolder offset = Provisions.checkNotNull(YourScheduleModule.Companion.provideListenerHolder(delegate, analytics));
      int after = stateBase + 85;
      stateNext = after % 128;
      int afterParity = after % 2;
      return offset;
   }
}
