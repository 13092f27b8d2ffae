package o;

import java.io.IOException;
import java.util.Map;

/**
 * Abstract contract with no state or bodies, for operations on a setOnClickListener whose element
 * type T is bound to itself through setOnClickListener.values. Subclasses must implement all ten
 * methods; several share the names cancelAll, cancel and INotificationSideChannel and differ only
 * in parameters, and four declare IOException.
 */
abstract class setDialogFactory<T extends setOnClickListener.values<T>> {
    abstract Object INotificationSideChannel(setRemoteIndicatorDrawable indicatorDrawable, getMessengerFromRoutingController controller, int i);

    /**
     * Generic in UT and UB: it takes a UB and returns a UB, with the onSetRouteVolume argument
     * typed over both.
     */
    abstract <UT, UB> UB cancelAll(Object obj, onAddMemberRoute route, Object obj2, setRemoteIndicatorDrawable indicatorDrawable, setOnClickListener<T> listener, UB ub, onSetRouteVolume<UT, UB> volume) throws IOException;

    abstract setOnClickListener<T> cancelAll(Object obj);

    abstract setOnClickListener<T> valueOf(Object obj);

    abstract void INotificationSideChannel(onActivityPostResumed resumed, Object obj, setRemoteIndicatorDrawable indicatorDrawable, setOnClickListener<T> listener) throws IOException;

    abstract boolean cancelAll(getMessengerFromRoutingController controller);

    abstract int values(Map.Entry<?, ?> entry);

    abstract void cancel(Object obj);

    abstract void cancel(onAddMemberRoute route, Object obj, setRemoteIndicatorDrawable indicatorDrawable, setOnClickListener<T> listener) throws IOException;

    abstract void cancelAll(updateRouteVolume volumeUpdate, Map.Entry<?, ?> entry) throws IOException;
}
