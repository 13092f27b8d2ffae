/*
 * Holder of a name and a type, both public final fields set only by the constructor.
 */
package o;

public class MediaRoute2ProviderRouteCallbackUpsideDownCake {
    public final String name;
    public final AppsFlyerPropertiesEmailsCryptType type;

    public MediaRoute2ProviderRouteCallbackUpsideDownCake(String name, AppsFlyerPropertiesEmailsCryptType type) {
        this.name = name;
        this.type = type;
    }
}
