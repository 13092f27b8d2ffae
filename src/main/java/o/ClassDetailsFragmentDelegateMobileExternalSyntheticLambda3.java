/*
 * Binder-backed proxy for the IWearableListener descriptor, built from an IBinder that is passed
 * with that descriptor to RestrictedContinuationImpl. It overrides eleven listener callbacks. Each
 * body is throw null, which in Java throws a NullPointerException, so no call here reaches the
 * binder.
 */
package o;

import android.os.IBinder;
import android.os.RemoteException;

public final class ClassDetailsFragmentDelegateMobileExternalSyntheticLambda3 extends RestrictedContinuationImpl implements ClassDetailsFragmentDelegateMobileExternalSyntheticLambda5 {
    /**
     * Package-private, so instances are created only from within package o, each around a binder
     * supplied by the caller.
     */
    ClassDetailsFragmentDelegateMobileExternalSyntheticLambda3(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.wearable.internal.IWearableListener");
    }

    @Override
    public final void onVersionInterval(BinaryVersion binaryVersion, setTimeBarMinUpdateInterval interval) throws RemoteException {
        // The NullPointerException is unchecked, so it passes the declared RemoteException, and
        // callers that catch only RemoteException will not catch it.
        throw null;
    }

    @Override
    public final void onHierarchy(GenericDraweeHierarchy genericDraweeHierarchy) throws RemoteException {
        throw null;
    }

    @Override
    public final void onHierarchyChanged(GenericDraweeHierarchy genericDraweeHierarchy) throws RemoteException {
        throw null;
    }

    @Override
    public final void onValue(createConstantValuedefault constantValue) throws RemoteException {
        throw null;
    }

    @Override
    public final void onNullable(contentDeepEqualsNullable nullable) throws RemoteException {
        throw null;
    }

    @Override
    public final void onVersion(BinaryVersion binaryVersion) throws RemoteException {
        throw null;
    }

    @Override
    public final void onLog(writeLog log) throws RemoteException {
        throw null;
    }

    @Override
    public final void onHolder(com.google.android.gms.common.data.DataHolder dataHolder) throws RemoteException {
        throw null;
    }

    @Override
    public final void onList(java.util.List list) throws RemoteException {
        throw null;
    }

    @Override
    public final void onPartial(addWrapPartial partial) throws RemoteException {
        throw null;
    }

    @Override
    public final void onPercent(getNumMaxSaturatedHemoglobinPercent percent) throws RemoteException {
        throw null;
    }
}
