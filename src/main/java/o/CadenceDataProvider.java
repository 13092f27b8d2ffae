package o;

import com.airbnb.epoxy.EpoxyControllerAdapter;

/**
 * A dev screen's device list as its delegate uses it (CadenceSensorDevController is one): the
 * adapter for the list, and the data that the rows are built from.
 */
public interface CadenceDataProvider<T> {

    EpoxyControllerAdapter getAdapter();

    void setData(T data);
}
