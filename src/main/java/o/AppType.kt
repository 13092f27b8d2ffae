package o

/**
 * The kind of app that an "ExternalAppStatus" broadcast names in its "external_app_key" extra;
 * com.calmevan.receivers.SimpleExternalAppStatusReceiver compares that extra with the name of
 * [ExternalThirdPartyApp].
 */
enum class AppType {
    ExternalThirdPartyApp
}
