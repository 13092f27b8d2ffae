/*
 * Builds a ClassesListEpoxyController from twelve injected dependencies through Dagger's Factory
 * interface. Each field holds a javax.inject.Provider. get delegates to createController, which
 * takes one value from every provider and passes them to the static newController, which calls the
 * controller constructor with the same parameter order. The static create wraps a set of providers
 * in a new factory, while newController lets code that already holds the resolved values build a
 * controller without providers. Every get constructs a new controller, but whether its
 * dependencies are fresh or shared depends on how each provider is scoped.
 */
package o;

import com.calmevan.classes.list.digital.classes.ClassesListEpoxyController;
import dagger.internal.Factory;

public final class ClassesListEpoxyControllerFactory implements Factory {
  /**
   * Providers are kept unresolved so each dependency is fetched only when a controller is built,
   * not when the factory is constructed.
   */
  private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> polarisTagAdapter;
  private final javax.inject.Provider<MessageHeaderText> messageHeaderText;
  private final javax.inject.Provider<NamingStrategy> namingStrategy;
  private final javax.inject.Provider<IconColor> iconColor;
  private final javax.inject.Provider<ScaleSettings> scaleSettings;
  private final javax.inject.Provider<TooltipStyle> tooltipStyle;
  private final javax.inject.Provider<OverflowIcon> overflowIcon;
  private final javax.inject.Provider<ItemInfo> itemInfo;
  private final javax.inject.Provider<KotshiDomainJsonAdapter> domainAdapter;
  private final javax.inject.Provider<LambdaHandler> lambdaHandler;
  private final javax.inject.Provider<ConnectionSettings> connectionSettings;
  private final javax.inject.Provider<JsonConverter> jsonConverter;

  /**
   * Untyped Factory entry point; code that needs the concrete ClassesListEpoxyController type can
   * call createController directly.
   */
  @Override
  public Object get() {
    return createController();
  }

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation; the twelve arguments must keep the same positional order used by create and
   * newController.
   */
  public ClassesListEpoxyControllerFactory(javax.inject.Provider<KotshiPolarisTagJsonAdapter> polarisTagAdapter, javax.inject.Provider<MessageHeaderText> messageHeaderText, javax.inject.Provider<NamingStrategy> namingStrategy, javax.inject.Provider<IconColor> iconColor, javax.inject.Provider<ScaleSettings> scaleSettings, javax.inject.Provider<TooltipStyle> tooltipStyle, javax.inject.Provider<OverflowIcon> overflowIcon, javax.inject.Provider<ItemInfo> itemInfo, javax.inject.Provider<KotshiDomainJsonAdapter> domainAdapter, javax.inject.Provider<LambdaHandler> lambdaHandler, javax.inject.Provider<ConnectionSettings> connectionSettings, javax.inject.Provider<JsonConverter> jsonConverter) {
    this.polarisTagAdapter = polarisTagAdapter;
    this.messageHeaderText = messageHeaderText;
    this.namingStrategy = namingStrategy;
    this.iconColor = iconColor;
    this.scaleSettings = scaleSettings;
    this.tooltipStyle = tooltipStyle;
    this.overflowIcon = overflowIcon;
    this.itemInfo = itemInfo;
    this.domainAdapter = domainAdapter;
    this.lambdaHandler = lambdaHandler;
    this.connectionSettings = connectionSettings;
    this.jsonConverter = jsonConverter;
  }

  public ClassesListEpoxyController createController() {
    // Providers are queried left to right in parameter order; if any one throws, the ones after it
    // are never called and no controller is built.
    return newController(polarisTagAdapter.get(), messageHeaderText.get(), namingStrategy.get(), iconColor.get(), scaleSettings.get(), tooltipStyle.get(), overflowIcon.get(), itemInfo.get(), domainAdapter.get(), lambdaHandler.get(), connectionSettings.get(), jsonConverter.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ClassesListEpoxyControllerFactory create(javax.inject.Provider<KotshiPolarisTagJsonAdapter> polarisTagAdapter, javax.inject.Provider<MessageHeaderText> messageHeaderText, javax.inject.Provider<NamingStrategy> namingStrategy, javax.inject.Provider<IconColor> iconColor, javax.inject.Provider<ScaleSettings> scaleSettings, javax.inject.Provider<TooltipStyle> tooltipStyle, javax.inject.Provider<OverflowIcon> overflowIcon, javax.inject.Provider<ItemInfo> itemInfo, javax.inject.Provider<KotshiDomainJsonAdapter> domainAdapter, javax.inject.Provider<LambdaHandler> lambdaHandler, javax.inject.Provider<ConnectionSettings> connectionSettings, javax.inject.Provider<JsonConverter> jsonConverter) {
    return new ClassesListEpoxyControllerFactory(polarisTagAdapter, messageHeaderText, namingStrategy, iconColor, scaleSettings, tooltipStyle, overflowIcon, itemInfo, domainAdapter, lambdaHandler, connectionSettings, jsonConverter);
  }

  /**
   * Passes the resolved values straight to the controller constructor and adds no checks of its
   * own, so a null value reaches the controller unchanged.
   */
  public static ClassesListEpoxyController newController(KotshiPolarisTagJsonAdapter polarisTagAdapter, MessageHeaderText messageHeaderText, NamingStrategy namingStrategy, IconColor iconColor, ScaleSettings scaleSettings, TooltipStyle tooltipStyle, OverflowIcon overflowIcon, ItemInfo itemInfo, KotshiDomainJsonAdapter domainAdapter, LambdaHandler lambdaHandler, ConnectionSettings connectionSettings, JsonConverter jsonConverter) {
    return new ClassesListEpoxyController(polarisTagAdapter, messageHeaderText, namingStrategy, iconColor, scaleSettings, tooltipStyle, overflowIcon, itemInfo, domainAdapter, lambdaHandler, connectionSettings, jsonConverter);
  }
}
