/*
 * Abstract helper tied to a lifecycle owner that also hosts a view model store; create wraps one
 * such object and its store in a LifecycleHolder. The nested Callback receives a Request either
 * alone or with a result.
 */
package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LifecycleHelper {
    public static <T extends androidx.lifecycle.LifecycleOwner & ViewModelStoreHost> LifecycleHelper create(T t) {
        return new LifecycleHolder(t, t.getViewModelStore());
    }

    public abstract void onStop();

    @Deprecated
    public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    public interface Callback<D> {
        void onResult(Request<D> request);

        void onResult(Request<D> request, D d);
    }
}
