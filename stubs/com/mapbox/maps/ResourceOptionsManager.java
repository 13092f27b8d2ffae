// Stand-in for Mapbox Maps' com.mapbox.maps.ResourceOptionsManager (Mapbox's private repository,
// not reachable here): keeps the access token the project hands over. Nothing is fetched with it.
package com.mapbox.maps;

import android.content.Context;

public final class ResourceOptionsManager {
    private static ResourceOptionsManager defaultManager;

    private final String accessToken;

    private ResourceOptionsManager(String accessToken) {
        this.accessToken = accessToken;
    }

    public static synchronized ResourceOptionsManager getDefault(Context context, String accessToken) {
        if (defaultManager == null || accessToken != null) {
            defaultManager = new ResourceOptionsManager(accessToken);
        }
        return defaultManager;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
