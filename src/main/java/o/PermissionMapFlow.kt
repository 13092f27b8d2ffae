/*
 * Adapts a flow of PermissionsUpdate into LocationPermission events; collecting it collects the
 * upstream flow through PermissionMapCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PermissionMapFlow(private val flow: Flow<PermissionsUpdate>) : Flow<SettingsEvent.LocationPermission> {
    override suspend fun collect(collector: FlowCollector<SettingsEvent.LocationPermission>) {
        flow.collect(PermissionMapCollector(collector));
    }
}
