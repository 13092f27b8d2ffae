package app;

import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Turns location callbacks into notifiers. Each event is wrapped together with this adapter and
 * handed to the delegate's listener holder for delivery.
 */
final class LocationCallbackAdapter extends LocationCallbackStub {
    private final CallbackHolder delegate;

    LocationCallbackAdapter(CallbackHolder holder) {
        this.delegate = holder;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException {
        this.delegate.listenerHolder().notifyListener(new LocationAvailabilityNotifier(this, locationAvailability));
    }

    @Override
    public final void onRemoved() {
        this.delegate.listenerHolder().notifyListener(new RemovalNotifier(this));
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) throws RemoteException {
        this.delegate.listenerHolder().notifyListener(new LocationResultNotifier(this, locationResult));
    }

    /**
     * Stores the registration on the delegate and returns this so calls can chain.
     */
    final LocationCallbackAdapter addListener(CallbackRegistration registration) {
        this.delegate.setRegistration(registration);
        return this;
    }

    /**
     * Clears the listener holder.
     */
    final void flush() {
        this.delegate.listenerHolder().clear();
    }

    /**
     * Static accessor so notifiers can reach the delegate.
     */
    static CallbackHolder getDelegate(LocationCallbackAdapter adapter) {
        return adapter.delegate;
    }
}
