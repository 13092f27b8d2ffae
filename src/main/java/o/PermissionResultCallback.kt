/*
 * Completes a future with the filtered permission names on success, or with an exception mapped
 * from the service error.
 */
package o

import com.google.common.util.concurrent.SettableFuture

class PermissionResultCallback(private val future: SettableFuture<List<String>>): FilterPermissionsCallback.Base() {
    override fun onSuccess(response: FilterPermissionsResponse) {
        this.future.set(response.permissions())
    }

    override fun onError(error: ServiceError) {
        this.future.setException(ErrorMapping.toException(error))
    }
}
