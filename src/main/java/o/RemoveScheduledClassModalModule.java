/*
 * Injection factory that builds ModalService objects from four provider-supplied dependencies: a
 * CallistoDatabase_Impl, a TargetConscryptPlatform, a ConnectionSource and a ResourceSource. get
 * calls createName, which reads each provider and hands the four values, in that order, to the
 * static newInstance, where the service is constructed. create wraps four providers in a new
 * factory. Each method also updates the static flowState and flowCounter, reducing them modulo
 * 128.
 */
package o;

public final class RemoveScheduledClassModalModule implements InjectionFactory {
   private final javax.inject.Provider<CallistoDatabase_Impl> implProvider;
   // Counters driving the opaque control flow below
   private static int flowState = 1;
   private final javax.inject.Provider<TargetConscryptPlatform> platformProvider;
   private static int flowCounter = 0;
   private final javax.inject.Provider<ConnectionSource> connectionProvider;
   private final javax.inject.Provider<ResourceSource> resourceProvider;

   /**
    * The providers are only stored here; none is called until createName runs.
    */
   public RemoveScheduledClassModalModule(javax.inject.Provider<CallistoDatabase_Impl> implProvider, javax.inject.Provider<TargetConscryptPlatform> platformProvider, javax.inject.Provider<ConnectionSource> connectionProvider, javax.inject.Provider<ResourceSource> resourceProvider) {
      this.implProvider = implProvider;
      this.platformProvider = platformProvider;
      this.connectionProvider = connectionProvider;
      this.resourceProvider = resourceProvider;
   }

   public static RemoveScheduledClassModalModule create(javax.inject.Provider<CallistoDatabase_Impl> implProvider, javax.inject.Provider<TargetConscryptPlatform> platformProvider, javax.inject.Provider<ConnectionSource> connectionProvider, javax.inject.Provider<ResourceSource> resourceProvider) {
      int zero = 2 % 2;
      RemoveScheduledClassModalModule module = new RemoveScheduledClassModalModule(implProvider, platformProvider, connectionProvider, resourceProvider);
      // Starting from flowState 1, next is 20 and flowCounter becomes 20.
      int next = flowState + 19;
      flowCounter = next % 128;
      int parity = next % 2;
      return module;
   }

   public static ModalService newInstance(CallistoDatabase_Impl database, TargetConscryptPlatform platform, ConnectionSource connection, ResourceSource resource) {
      int zero = 2 % 2;
      ModalService service = new ModalService(database, platform, connection, resource);
      int next = flowState + 9;
      flowCounter = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return service;
   }

   public ModalService createName() {
      int zero = 2 % 2;
      int next = flowState + 33;
      flowCounter = next % 128;
      int parity = next % 2;
      // A value is requested from each provider on every call, so whether dependencies are shared
      // between services is decided by the provider bindings.
      ModalService service = newInstance(this.implProvider.get(), this.platformProvider.get(), this.connectionProvider.get(), this.resourceProvider.get());
      int after = flowCounter + 9;
      flowState = after % 128;
      int afterParity = after % 2;
      return service;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = flowCounter + 125;
      flowState = next % 128;
      if (next % 2 == 0) {
         this.createName();
         ((Object)null).hashCode();
         throw null;
      }
      return this.createName();
   }
}
