/*
 * Callback that completes a SettableFuture, either with the granted permissions on success or with
 * an exception from ErrorConverter on error.
 */
package o

import androidx.health.platform.client.permission.Permission
import com.google.common.util.concurrent.SettableFuture

public class PermissionsResultCallback(
    private val resultFuture: SettableFuture<Set<PermissionProtos.Entry>>
) : GrantedPermissionsCallback.Stub() {

    override fun onResult(list: List<Permission>) {
        // Each Permission is mapped with cancelAll() into a set, so equal entries collapse into
        // one.
        resultFuture.set(list.map { it.cancelAll() }.toSet())
    }

    override fun onError(error: CallbackError) {
        resultFuture.setException(ErrorConverter.toException(error))
    }
}
