/*
 * Holds four view lookup structures: a view-keyed map, an int-keyed SparseArray, a view list, and
 * a map from String names to views. The references are final but each structure's contents can
 * change.
 */
package o;

import android.util.SparseArray;
import android.view.View;

public class notNullTypeParameter {
    public final gregorianToJulian<View, MapMakerInternalMapKeyIterator> viewMap = new gregorianToJulian<>();
    public final SparseArray<View> sparseViews = new SparseArray<>();
    public final MediaRouterApi17ImplActiveScanWorkaround<View> viewList = new MediaRouterApi17ImplActiveScanWorkaround<>();
    public final gregorianToJulian<String, View> viewsByName = new gregorianToJulian<>();
}
