/*
 * Dagger factory that builds a new AppWebViewClient from a config and settings fetched from
 * providers on each buildWebViewClient call. get delegates to that method. provideWebViewClient
 * calls the constructor directly and does not pass the result through ProvisionChecks.
 */
package o;

public final class WebViewClientProvider implements dagger.internal.Factory {
  private final javax.inject.Provider<WebViewConfig> configProvider;
  
  private final javax.inject.Provider<WebViewSettings> settingsProvider;
  
  public WebViewClientProvider(javax.inject.Provider<WebViewConfig> configProvider, javax.inject.Provider<WebViewSettings> settingsProvider) {
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }
  
  @Override
  public Object get() {
    return buildWebViewClient();
  }

  public AppWebViewClient buildWebViewClient() {
    // Config is fetched before settings, matching the constructor's parameter order.
    return provideWebViewClient(configProvider.get(), settingsProvider.get());
  }
  
  public static WebViewClientProvider create(javax.inject.Provider<WebViewConfig> configProvider, javax.inject.Provider<WebViewSettings> settingsProvider) {
    return new WebViewClientProvider(configProvider, settingsProvider);
  }
  
  public static AppWebViewClient provideWebViewClient(WebViewConfig config, WebViewSettings settings) {
    return new AppWebViewClient(config, settings);
  }
}
