/*
 * Base for API calls whose outcome goes to a ResultCompleter. Subclasses supply doExecute, and
 * execute routes what it throws to the completer. A DeadObjectException is reported as a status
 * and then rethrown, any other RemoteException is only reported, and a RuntimeException is set on
 * the completer as it is, with no Status wrapper.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

abstract class ApiResultCallback extends ApiCall {
    protected final ResultCompleter completer;

    @Override
    public void register(CallTracker tracker, boolean flag) {
    }

    public ApiResultCallback(int callType, ResultCompleter completer) {
        super(callType);
        this.completer = completer;
    }

    protected abstract void doExecute(ClientHandle client) throws RemoteException;

    @Override
    public final void reportFailure(Status status) {
        // Wraps the Status in an ApiException so the completer always receives an Exception.
        this.completer.setException(new ApiException(status));
    }

    @Override
    public final void reportException(Exception exception) {
        this.completer.setException(exception);
    }

    @Override
    public final void execute(ClientHandle client) throws DeadObjectException {
        try {
            doExecute(client);
        } catch (DeadObjectException e) {
            reportFailure(ApiErrors.toStatus(e));
            // Rethrown after reporting, so the caller of execute also sees that the remote object
            // is gone.
            throw e;
        } catch (RemoteException e) {
            reportFailure(ApiErrors.toStatus(e));
        } catch (java.lang.RuntimeException e) {
            this.completer.setException(e);
        }
    }
}
