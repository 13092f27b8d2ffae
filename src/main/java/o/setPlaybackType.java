/*
 * Interface with two getters, returning a MediaRouteProvider$ProviderMetadata and an
 * isGroupable.cancelAll.
 */
package o;

public interface setPlaybackType {
    public MediaRouteProvider$ProviderMetadata getDefaultViewModelCreationExtras();

    public isGroupable.cancelAll getDefaultViewModelProviderFactory();
}
