/*
 * Contract for holders of DisposableHandle objects, with add, remove and delete each reporting a
 * boolean result.
 */
package o;

import kotlinx.coroutines.DisposableHandle;
public interface MapTelemetryImplExternalSyntheticLambda2 {
    boolean add(DisposableHandle handle);

    boolean remove(DisposableHandle handle);

    boolean delete(DisposableHandle handle);
}
