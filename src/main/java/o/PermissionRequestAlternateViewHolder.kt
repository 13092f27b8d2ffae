/*
 * Adds nothing of its own; forwards the injected scope provider to PermissionRequestViewHolder.
 */
package o

class PermissionRequestAlternateViewHolder @InjectConstructor constructor(scopeProvider: InstanceProvider<PermissionsRequestScope>) : PermissionRequestViewHolder(scopeProvider)
