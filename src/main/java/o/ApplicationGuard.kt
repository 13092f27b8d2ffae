package o

import android.app.Application

/**
 * No-op that only requires a non-null [Application].
 */
class ApplicationGuard @InjectableConstructor constructor() {

    /**
     * A Kotlin non-null parameter makes a null app from Java throw on entry, before the empty body
     * runs.
     */
    fun checkApplication(app: Application) {
    }
}
