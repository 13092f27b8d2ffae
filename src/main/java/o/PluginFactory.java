/*
 * Builds OverlayPlugin instances from two injected providers, one for PingService and one for
 * SocketListener. The static of method constructs the factory. get delegates to createPlugin,
 * which calls get on both providers each time and passes the results to the static create. create
 * constructs the plugin directly.
 */
package o;

public final class PluginFactory implements ValueSource {
  private static int flowState = 0;
  private static int flowCounter = 1;
  private final javax.inject.Provider<PingService> pingProvider;
  private final javax.inject.Provider<SocketListener> webSocketListenerProvider;

  public PluginFactory(javax.inject.Provider<PingService> provider, javax.inject.Provider<SocketListener> provider2) {
    this.pingProvider = provider;
    this.webSocketListenerProvider = provider2;
  }

  /**
   * Returns the plugin typed as Object to satisfy ValueSource; the construction happens in
   * createPlugin.
   */
  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = flowCounter + 47;
    flowState = step % 128;
    int parity = step % 2;
    OverlayPlugin plugin = createPlugin();
    int step2 = flowCounter + 65;
    flowState = step2 % 128;
    int parity2 = step2 % 2;
    return plugin;
  }

  public OverlayPlugin createPlugin() {
    int zero = 2 % 2;
    int step = flowCounter + 9;
    flowState = step % 128;
    int parity = step % 2;
    OverlayPlugin create = create(this.pingProvider.get(), this.webSocketListenerProvider.get());
    int step2 = flowState + 107;
    flowCounter = step2 % 128;
    if (step2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return create;
  }

  public static PluginFactory of(javax.inject.Provider<PingService> provider, javax.inject.Provider<SocketListener> provider2) {
    int zero = 2 % 2;
    PluginFactory factory = new PluginFactory(provider, provider2);
    int step = flowState + 107;
    flowCounter = step % 128;
    int parity = step % 2;
    return factory;
  }

  /**
   * Can be called without a factory instance when both dependencies are already at hand.
   */
  public static OverlayPlugin create(PingService ping, SocketListener socketListener) {
    int zero = 2 % 2;
    OverlayPlugin plugin = new OverlayPlugin(ping, socketListener);
    int step = flowState + 11;
    flowCounter = step % 128;
    if (step % 2 == 0) {
      int trap = 40 / 0;
    }
    return plugin;
  }
}
