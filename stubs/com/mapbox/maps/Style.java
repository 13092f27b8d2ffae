// Stand-in for Mapbox Maps' com.mapbox.maps.Style (Mapbox's private repository, not reachable
// here). The renderer is not rebuilt: a style is the set of images, layers and sources the
// project adds to it, kept by id.
package com.mapbox.maps;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public class Style {
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    private final String styleUri;
    private final Map<String, Bitmap> images = new LinkedHashMap<>();
    private final Map<String, Object> layers = new LinkedHashMap<>();
    private final Map<String, Object> sources = new LinkedHashMap<>();

    public Style(String styleUri) {
        this.styleUri = styleUri;
    }

    public String getStyleURI() {
        return styleUri;
    }

    /** Keeps a copy, so the caller may recycle its bitmap. */
    public void addImage(String imageId, Bitmap bitmap) {
        images.put(imageId, bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false));
    }

    public boolean hasStyleImage(String imageId) {
        return images.containsKey(imageId);
    }

    public void addStyleLayer(String layerId, Object layer) {
        layers.put(layerId, layer);
    }

    public boolean styleLayerExists(String layerId) {
        return layers.containsKey(layerId);
    }

    public void addStyleSource(String sourceId, Object source) {
        sources.put(sourceId, source);
    }

    public boolean styleSourceExists(String sourceId) {
        return sources.containsKey(sourceId);
    }
}
