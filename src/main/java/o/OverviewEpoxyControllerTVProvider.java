/*
 * Dagger factory that builds an OverviewEpoxyControllerTV from eight injected providers. get
 * delegates to newInstance, which calls get() on each provider once per call and passes the eight
 * values to the static createController. createController invokes the controller constructor with
 * them in the same order. Every method also rewrites the private static branchSeed or
 * branchCounter as a sum modulo 128. In get, the parity of two such sums chooses between returning
 * the controller and a path that ends in throw null. Because the counters are static, all
 * instances and threads share them, and each call's outcome depends on earlier calls.
 */
package o;

import com.calmevan.profile.screen.overview.OverviewEpoxyControllerTV;

public final class OverviewEpoxyControllerTVProvider implements dagger.internal.Factory {
   // Counters driving the opaque branch checks
   private static int branchCounter;
   private static int branchSeed = 1;
   private final javax.inject.Provider<checkOffset<onPrepareTransfer>> offsetProvider;
   private final javax.inject.Provider<_deprecated_uri> uriProvider;
   private final javax.inject.Provider<EventHandlerUtils> eventHandlerProvider;
   private final javax.inject.Provider<noNewExchangesOnConnection> connectionProvider;
   private final javax.inject.Provider<RenderFrameStartedCallbackNative> rfscnProvider;
   private final javax.inject.Provider<cast> castProvider;
   private final javax.inject.Provider<shared.PlatformType> adapterProvider;
   private final javax.inject.Provider<inflateAndAddDefaultTextView> viewProvider;

   @Override
   public Object get() {
      int base = 2 % 2;
      int next = branchCounter + 113;
      branchSeed = next % 128;
      // Trace after create has run on the initial values (branchCounter 68, branchSeed 1): next is
      // 181, odd, so newInstance runs. newInstance sets branchCounter to (181 + 25) % 128 = 78,
      // and createController sets branchSeed to (78 + 63) % 128 = 13. newInstance then sets
      // branchCounter to (13 + 123) % 128 = 8.
      if(next % 2 == 0) {
         this.newInstance();
         throw null;
      } else {
         OverviewEpoxyControllerTV controller = this.newInstance();
         int after = branchCounter + 19;
         branchSeed = after % 128;
         // Continuing the trace, after is 8 + 19 = 27, odd, so the controller is returned.
         if(after % 2 == 0) {
            ((Object)null).hashCode();
            throw null;
         } else {
            return controller;
         }
      }
   }

   /**
    * Stores the providers without calling them; no dependency is resolved until newInstance runs.
    */
   public OverviewEpoxyControllerTVProvider(javax.inject.Provider<checkOffset<onPrepareTransfer>> offsetProvider, javax.inject.Provider<_deprecated_uri> uriProvider, javax.inject.Provider<EventHandlerUtils> eventHandlerProvider, javax.inject.Provider<noNewExchangesOnConnection> connectionProvider, javax.inject.Provider<RenderFrameStartedCallbackNative> rfscnProvider, javax.inject.Provider<cast> castProvider, javax.inject.Provider<shared.PlatformType> adapterProvider, javax.inject.Provider<inflateAndAddDefaultTextView> viewProvider) {
      this.offsetProvider = offsetProvider;
      this.uriProvider = uriProvider;
      this.eventHandlerProvider = eventHandlerProvider;
      this.connectionProvider = connectionProvider;
      this.rfscnProvider = rfscnProvider;
      this.castProvider = castProvider;
      this.adapterProvider = adapterProvider;
      this.viewProvider = viewProvider;
   }

   public OverviewEpoxyControllerTV newInstance() {
      int base = 2 % 2;
      int next = branchSeed + 25;
      branchCounter = next % 128;
      int parity = next % 2;
      // The providers are queried again on every call. Whether two controllers share a dependency
      // depends on how each provider is scoped.
      OverviewEpoxyControllerTV controller = createController(this.offsetProvider.get(), this.uriProvider.get(), this.eventHandlerProvider.get(), this.connectionProvider.get(), this.rfscnProvider.get(), this.castProvider.get(), this.adapterProvider.get(), this.viewProvider.get());
      int after = branchSeed + 123;
      branchCounter = after % 128;
      int afterParity = after % 2;
      return controller;
   }

   /**
    * Builds the same object as the constructor and also sets branchCounter from branchSeed + 67,
    * for example (1 + 67) % 128 = 68 on first use.
    */
   public static OverviewEpoxyControllerTVProvider create(javax.inject.Provider<checkOffset<onPrepareTransfer>> offsetProvider, javax.inject.Provider<_deprecated_uri> uriProvider, javax.inject.Provider<EventHandlerUtils> eventHandlerProvider, javax.inject.Provider<noNewExchangesOnConnection> connectionProvider, javax.inject.Provider<RenderFrameStartedCallbackNative> rfscnProvider, javax.inject.Provider<cast> castProvider, javax.inject.Provider<shared.PlatformType> adapterProvider, javax.inject.Provider<inflateAndAddDefaultTextView> viewProvider) {
      int base = 2 % 2;
      OverviewEpoxyControllerTVProvider provider = new OverviewEpoxyControllerTVProvider(offsetProvider, uriProvider, eventHandlerProvider, connectionProvider, rfscnProvider, castProvider, adapterProvider, viewProvider);
      int next = branchSeed + 67;
      branchCounter = next % 128;
      int parity = next % 2;
      return provider;
   }

   /**
    * Builds the controller straight from already resolved values and skips the providers. No
    * argument is checked for null here.
    */
   public static OverviewEpoxyControllerTV createController(checkOffset<onPrepareTransfer> offset, _deprecated_uri uri, EventHandlerUtils eventHandler, noNewExchangesOnConnection connection, RenderFrameStartedCallbackNative rfscn, cast castValue, shared.PlatformType adapter, inflateAndAddDefaultTextView view) {
      int base = 2 % 2;
      OverviewEpoxyControllerTV controller = new OverviewEpoxyControllerTV(offset, uri, eventHandler, connection, rfscn, castValue, adapter, view);
      int next = branchCounter + 63;
      branchSeed = next % 128;
      int parity = next % 2;
      return controller;
   }
}
