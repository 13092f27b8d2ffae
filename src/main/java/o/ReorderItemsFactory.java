/*
 * Builds GenericEvent objects from seven injected providers. get calls createEvent, which calls
 * each provider once and passes the results to the static newEvent, and newEvent constructs the
 * event. newFactory only stores the providers. The two static counters are shared by every
 * instance and by the static methods, and each method moves them by a fixed step modulo 128, so
 * their values depend on the order of earlier calls.
 */
package o;

import com.calmevan.profile.screen.workouts.WorkoutListEpoxyController;

public final class ReorderItemsFactory implements InjectionFactory {
   // State for the opaque branch checks in the methods below.
   private static int savedCounter;
   /**
    * Starts at 1, while savedCounter starts at the int default of 0.
    */
   private static int counter = 1;
   private final javax.inject.Provider<WorkoutListEpoxyController> controllerProvider;
   private final javax.inject.Provider<HeaderText> textProvider;
   /**
    * The provider's type argument is fixed to DescriptorProtosFileDescriptorProto1, so only a
    * matching OffsetHolder can be supplied.
    */
   private final javax.inject.Provider<OffsetHolder<DescriptorProtosFileDescriptorProto1>> offsetProvider;
   private final javax.inject.Provider<KClassImplData> dataProvider;
   private final javax.inject.Provider<NativeReportingNativeUnhandledException> eProvider;
   private final javax.inject.Provider<CarouselScrollListener> listenerProvider;
   private final javax.inject.Provider<SortKey> keyProvider;

   public ReorderItemsFactory(javax.inject.Provider<WorkoutListEpoxyController> controllerProvider, javax.inject.Provider<HeaderText> textProvider, javax.inject.Provider<OffsetHolder<DescriptorProtosFileDescriptorProto1>> offsetProvider, javax.inject.Provider<KClassImplData> dataProvider, javax.inject.Provider<NativeReportingNativeUnhandledException> eProvider, javax.inject.Provider<CarouselScrollListener> listenerProvider, javax.inject.Provider<SortKey> keyProvider) {
      this.controllerProvider = controllerProvider;
      this.textProvider = textProvider;
      this.offsetProvider = offsetProvider;
      this.dataProvider = dataProvider;
      this.eProvider = eProvider;
      this.listenerProvider = listenerProvider;
      this.keyProvider = keyProvider;
   }

   @Override
   public Object get() {
      int unused = 2 % 2;
      // With counter at its initial 1, step is 20 and savedCounter becomes 20 before createEvent
      // runs.
      int step = counter + 19;
      savedCounter = step % 128;
      int parity = step % 2;
      GenericEvent event = this.createEvent();
      if (parity != 0) {
         int trap = 54 / 0;
      }

      return event;
   }

   public GenericEvent createEvent() {
      int unused = 2 % 2;
      // createEvent reads counter again, so it recomputes savedCounter rather than reusing the
      // value set in get.
      int step = counter + 47;
      savedCounter = step % 128;
      int parity = step % 2;
      // The providers are called in parameter order, from controller to key, and each is called
      // once per event.
      GenericEvent event = newEvent(this.controllerProvider.get(), this.textProvider.get(), this.offsetProvider.get(), this.dataProvider.get(), this.eProvider.get(), this.listenerProvider.get(), this.keyProvider.get());
      // Example: with counter at 1, step is 48 and savedCounter is 48, so nextStep is 169 and
      // counter becomes 41.
      int nextStep = savedCounter + 121;
      counter = nextStep % 128;
      int nextParity = nextStep % 2;
      return event;
   }

   /**
    * Constructs the factory without calling any provider.
    */
   public static ReorderItemsFactory newFactory(javax.inject.Provider<WorkoutListEpoxyController> controllerProvider, javax.inject.Provider<HeaderText> textProvider, javax.inject.Provider<OffsetHolder<DescriptorProtosFileDescriptorProto1>> offsetProvider, javax.inject.Provider<KClassImplData> dataProvider, javax.inject.Provider<NativeReportingNativeUnhandledException> eProvider, javax.inject.Provider<CarouselScrollListener> listenerProvider, javax.inject.Provider<SortKey> keyProvider) {
      int unused = 2 % 2;
      ReorderItemsFactory factory = new ReorderItemsFactory(controllerProvider, textProvider, offsetProvider, dataProvider, eProvider, listenerProvider, keyProvider);
      int step = savedCounter + 71;
      counter = step % 128;
      if (step % 2 == 0) {
         ((Object)null).hashCode();
         throw null;
      } else {
         return factory;
      }
   }

   /**
    * Creates the event from values that are already resolved and passes them through to
    * GenericEvent in the same order.
    */
   public static GenericEvent newEvent(WorkoutListEpoxyController controller, HeaderText text, OffsetHolder<DescriptorProtosFileDescriptorProto1> offset, KClassImplData data, NativeReportingNativeUnhandledException e, CarouselScrollListener listener, SortKey key) {
      int unused = 2 % 2;
      GenericEvent event = new GenericEvent(controller, text, offset, data, e, listener, key);
      int step = counter + 5;
      savedCounter = step % 128;
      int parity = step % 2;
      return event;
   }
}
