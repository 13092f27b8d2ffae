/*
 * Supplies an ActivityManager on demand. get() resolves a Context from the injected provider and
 * calls the static activityManager, which takes the service from AppModule.provideActivityManager
 * and runs it through ProvisionChecks.checkNotNull.
 */
package o

import android.app.ActivityManager
import android.content.Context
import com.calmevan.callisto.dagger.AppModule
import javax.inject.Provider

class ActivityManagerProvider(
    private val module: AppModule,
    private val contextProvider: Provider<Context>
) : ObjectProvider<Any> {
    companion object {
        @kotlin.jvm.JvmStatic
        fun create(
            module: AppModule,
            contextProvider: Provider<Context>
        ): ActivityManagerProvider {
            return ActivityManagerProvider(
                module,
                contextProvider
            )
        }


        @kotlin.jvm.JvmStatic
        fun activityManager(appModule: AppModule, context: Context): ActivityManager {
            return ProvisionChecks.checkNotNull(appModule.provideActivityManager())
        }

    }

    /**
     * A new Context is requested from contextProvider on every call.
     */
    override fun get(): ActivityManager {
        return activityManager(module, contextProvider.get())
    }

}
