/*
 * Overrides start, setValue, setEnabled, stop and setSurface to throw
 * UnsupportedOperationException, an unchecked exception, rather than the declared RemoteException,
 * so each call fails at once.
 */
package o;

import android.os.RemoteException;
import android.view.Surface;

class UnsupportedStub extends RemoteSurfaceController {
    /**
     * Ignores the host argument and stores nothing, and the implicit super() call needs a
     * no-argument RemoteSurfaceController constructor.
     */
    UnsupportedStub(RemoteHost host) {
    }

    @Override
    public void start() throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setValue(int value) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setEnabled(boolean enabled) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void stop() throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setSurface(int width, int height, Surface surface) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
