package o

/**
 * The store the app was installed from on this device; FakeAppstore is the in-app test store.
 */
enum class AppStore {
    AmazonAppstore,
    GooglePlay,
    FakeAppstore,
}
