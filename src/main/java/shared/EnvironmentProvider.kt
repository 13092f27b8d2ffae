package shared

/** Says which server environment the app runs against (the app module's says PROD). */
interface EnvironmentProvider {
    val environment: AppEnvironment
}
