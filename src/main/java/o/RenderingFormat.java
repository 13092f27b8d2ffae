/*
 * Injection factory producing ScheduledClassView objects from a VersionSource and a
 * ConnectionSource, each obtained from its own Provider. get goes through createView, which pulls
 * one value from each provider and passes them to the static newInstance, the only place the view
 * is constructed; create wraps a pair of providers in a new factory. The static flowState and
 * flowCounter are shared by all instances and reduced modulo 128.
 */
package o;

public final class RenderingFormat implements InjectionFactory {
   // Counters driving the opaque control flow below
   private static int flowCounter = 0;
   private static int flowState = 1;
   private final javax.inject.Provider<VersionSource> versionProvider;
   private final javax.inject.Provider<ConnectionSource> connectionProvider;

   public ScheduledClassView createView() {
      int zero = 2 % 2;
      int next = flowState + 93;
      flowCounter = next % 128;
      ScheduledClassView view;
      if (next % 2 != 0) {
         view = newInstance(this.versionProvider.get(), this.connectionProvider.get());
         int failure = 19 / 0;
      } else {
         view = newInstance(this.versionProvider.get(), this.connectionProvider.get());
      }

      return view;
   }

   /**
    * The providers are only stored here; they are first invoked in createView.
    */
   public RenderingFormat(javax.inject.Provider<VersionSource> versionProvider, javax.inject.Provider<ConnectionSource> connectionProvider) {
      this.versionProvider = versionProvider;
      this.connectionProvider = connectionProvider;
   }

   public static RenderingFormat create(javax.inject.Provider<VersionSource> versionProvider, javax.inject.Provider<ConnectionSource> connectionProvider) {
      int zero = 2 % 2;
      RenderingFormat format = new RenderingFormat(versionProvider, connectionProvider);
      int next = flowState + 75;
      flowCounter = next % 128;
      int parity = next % 2;
      return format;
   }

   public static ScheduledClassView newInstance(VersionSource version, ConnectionSource connection) {
      int zero = 2 % 2;
      ScheduledClassView view = new ScheduledClassView(version, connection);
      // From the initial flowState of 1, next is 110, so flowCounter becomes 110.
      int next = flowState + 109;
      flowCounter = next % 128;
      int parity = next % 2;
      return view;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = flowCounter + 121;
      flowState = next % 128;
      int parity = next % 2;
      ScheduledClassView view = this.createView();
      int after = flowCounter + 11;
      flowState = after % 128;
      int afterParity = after % 2;
      return view;
   }
}
