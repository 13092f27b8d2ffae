/*
 * A client for a remote health service that asks for granted permissions, revokes all permissions
 * and filters a permission list. Each public method passes execute a lambda that receives the
 * bound service and a settable future. The companion helpers then call the matching remote method
 * with fresh caller info and a callback that completes that future. The short constructor looks up
 * a connection manager for the context. The full constructor passes the binder-to-service
 * conversion and the api version getter to the base class.
 */
package o

import android.content.Context
import android.os.RemoteException
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

class PermissionClient: ServiceClient<HealthService>, HealthDataSdkService {
    private val context: Context
    private val packageName: String

    constructor(context: Context, configuration: ClientConfiguration): this(context = context, configuration = configuration, connectionManager = ConnectionManagerProvider.INSTANCE.forContext(context))
    constructor(context: Context, configuration: ClientConfiguration, connectionManager: ConnectionManager): super(configuration, connectionManager, HealthService.Stub::fromBinder, HealthService::apiVersion) {
        this.context = context
        // The package name is read once here, and every later request reuses it.
        this.packageName = context.packageName
    }

    private fun callerInfo(): CallerInfo {
        // Built anew for each request, so the foreground flag reflects the process state when the
        // call is made, not at construction.
        return CallerInfo(this.packageName, 112, CallerTokens.forContext(this.context), ProcessState.isInForeground())
    }

    override fun getGrantedPermissions(set: Set<PermissionProto.Entry>): ListenableFuture<Set<PermissionProto.Entry>> {
        // Math.min(1, 5) evaluates to 1, the same first argument the other two methods pass.
        return this.execute(Math.min(1, 5), { service, settableFuture ->
            PermissionClient.queryGranted(this, set, service, settableFuture)
        })
    }

    override fun revokeAllPermissions(): ListenableFuture<Unit> {
        return this.execute(1, { service, settableFuture ->
            PermissionClient.revokeAll(this, service, settableFuture)
        })
    }

    override fun filterGrantedPermissions(permissions: List<PermissionMessage.Entry>): ListenableFuture<List<String>> {
        val request = FilterPermissionsRequest(permissions)
        return this.execute(1, { service, settableFuture ->
            PermissionClient.filterGranted(this, request, service, settableFuture)
        })
    }


    companion object {
        @Throws(RemoteException::class)
        private fun queryGranted(permission: PermissionClient, set: Set<PermissionProto.Entry>, service: HealthService, settableFuture: SettableFuture<Set<PermissionProto.Entry>>) {
            // Each entry is wrapped in a Permission and collected into a list before crossing to
            // the service.
            service.getGrantedPermissions(permission.callerInfo(), set.map { androidx.health.platform.client.permission.Permission(it) }.toList(), GrantedPermissionsCallback(settableFuture))
        }

        @Throws(RemoteException::class)
        private fun revokeAll(permission: PermissionClient, service: HealthService, settableFuture: SettableFuture<Unit>) {
            // The callback completes the Unit future once the service reports the revocation
            // result.
            service.revokeAllPermissions(permission.callerInfo(), RevokeAllPermissionsCallback(settableFuture))
        }

        @Throws(RemoteException::class)
        private fun filterGranted(permission: PermissionClient, request: FilterPermissionsRequest, service: HealthService, settableFuture: SettableFuture<List<String>>) {
            service.filterGrantedPermissions(permission.callerInfo(), request, PermissionResultCallback(settableFuture))
        }
    }
}
