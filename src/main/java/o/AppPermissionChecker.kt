package o

/** The permission check that BluetoothHelper asks before it changes the scan mode. */
typealias AppPermissionChecker = PermissionChecker
