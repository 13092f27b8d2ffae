package o

/**
 * What a remote (device-code) login is for; read and written by RemoteLoginActionAdapter, which
 * the OAuth adapter factory (o.AdapterFactory) hands out for this class.
 */
enum class RemoteLoginAction {
    DEVICE_ACTIVATION,
    ADD_ACCOUNT,
    LOGIN
}
