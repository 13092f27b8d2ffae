/*
 * Abstract host whose factory builds a CallbackHostImpl from an owner that is both ScopeOwner and
 * StoreOwner, passing that owner's view model store. Callback receives results and clear events
 * for a ResultSource.
 */
package shared;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class CallbackHost {

    public static <T extends ScopeOwner & StoreOwner> CallbackHost create(T owner) {

        return new CallbackHostImpl(owner, owner.getViewModelStore());
    }

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract void prepare();

    public interface Callback<D> {

        void onCleared(ResultSource<D> source);

        void onResult(ResultSource<D> source, D data);
    }
}
