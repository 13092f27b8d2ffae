/*
 * A Mapbox style-load callback that captures a map view, a layer controller and a list when
 * constructed. Once the style is ready it forwards all three, plus the loaded style, to
 * MapLayerController.dispatch. It also steps the static counter and state modulo 128.
 */
package o;

public final class LocationIndicatorLayerRenderer implements com.mapbox.maps.Style.OnStyleLoaded {
    private static int counter = 0;
    private static int state = 1;
    public final com.mapbox.maps.MapView mapView;
    public final MapLayerController tag;
    public final java.util.List list;

    public LocationIndicatorLayerRenderer(com.mapbox.maps.MapView mapView, MapLayerController tag, java.util.List list) {
        this.mapView = mapView;
        this.tag = tag;
        this.list = list;
    }

    @Override
    public final void onStyleLoaded(com.mapbox.maps.Style style) {
        int parity = 2 % 2;
        int next = state + 31;
        counter = next % 128;
        int branch = next % 2;
        // The style goes last in the array, and the final int is the current time in milliseconds
        // cast to int.
        MapLayerController.dispatch(new java.lang.Object[]{this.mapView, this.tag, this.list, style}, 290058530, -290058529, (int) java.lang.System.currentTimeMillis());
        int nextState = counter + 13;
        state = nextState % 128;
        int branch2 = nextState % 2;
    }
}
