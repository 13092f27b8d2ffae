/*
 * Builds BytesModel instances for dependency injection from three providers. The static create
 * wraps the providers in a factory, and get delegates to createBytes. createBytes pulls one value
 * from each provider and hands them to the static newBytes, which calls the BytesModel
 * constructor. The two static counters are shared by every instance and every call, so each call
 * changes what the next one sees.
 */
package o;

import javax.inject.Provider;

public final class BytesProvider implements InjectionFactory {
   // Rolling counters; some parities lead into branches that throw.
   private static int stateA = 1;
   private static int stateB = 0;
   /**
    * The held providers are queried again on every createBytes call and nothing is cached here, so
    * each call constructs a fresh BytesModel from whatever the providers return at that moment.
    */
   private final Provider<PluginSource> pluginProvider;
   private final Provider<DetailsSource> detailsProvider;
   private final Provider<OverviewSource> overviewProvider;

   public BytesProvider(Provider<PluginSource> pluginProvider, Provider<DetailsSource> detailsProvider, Provider<OverviewSource> overviewProvider) {
      this.pluginProvider = pluginProvider;
      this.detailsProvider = detailsProvider;
      this.overviewProvider = overviewProvider;
   }

   public static BytesProvider create(Provider<PluginSource> pluginProvider, Provider<DetailsSource> detailsProvider, Provider<OverviewSource> overviewProvider) {
      int unused = 2 % 2;
      BytesProvider factory = new BytesProvider(pluginProvider, detailsProvider, overviewProvider);
      int next = stateB + 55;
      stateA = next % 128;
      int parity = next % 2;
      return factory;
   }

   /**
    * Takes values that are already resolved rather than providers; createBytes reaches it after
    * calling get on each provider.
    */
   public static BytesModel newBytes(PluginSource plugin, DetailsSource details, OverviewSource overview) {
      int unused = 2 % 2;
      BytesModel bytes = new BytesModel(plugin, details, overview);
      // Each counter step reduces a sum modulo 128, so a counter that starts non-negative stays
      // within 0 to 127. For example, with stateA at 1, next is 70 and stateB becomes 70.
      int next = stateA + 69;
      stateB = next % 128;
      if (next % 2 != 0) {
         throw null;
      }

      return bytes;
   }

   public BytesModel createBytes() {
      int unused = 2 % 2;
      int next = stateA + 101;
      stateB = next % 128;
      BytesModel bytes;
      if (next % 2 != 0) {
         // The provider get calls run in argument order: plugin, then details, then overview.
         this.newBytes(this.pluginProvider.get(), this.detailsProvider.get(), this.overviewProvider.get());
         Object nothing = null;
         nothing.hashCode();
         throw null;
      } else {
         bytes = this.newBytes(this.pluginProvider.get(), this.detailsProvider.get(), this.overviewProvider.get());
      }

      next = stateA + 89;
      stateB = next % 128;
      if (next % 2 != 0) {
         Object nothing = null;
         nothing.hashCode();
         throw null;
      }
      return bytes;
   }

   @Override
   public Object get() {
      int unused = 2 % 2;
      int next = stateB + 25;
      stateA = next % 128;
      int parity = next % 2;
      // createBytes runs before the parity check, so the providers are queried whichever way the
      // parity turns out.
      BytesModel bytes = this.createBytes();
      if (parity == 0) {
         Object nothing = null;
         nothing.hashCode();
         throw null;
      } else {
         return bytes;
      }
   }
}
