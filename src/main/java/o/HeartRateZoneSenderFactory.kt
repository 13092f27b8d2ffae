/*
 * Builds HeartRateZoneSender objects from five Providers, one for each constructor dependency.
 * newInstance wraps the providers in a factory. get and create ask each provider for a value and
 * pass the results, in constructor order, to createSender, which constructs the sender. Every get
 * call yields a new sender, and the providers decide whether the dependencies inside it are
 * shared.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.evvotra.core.EvvoTraManager
import javax.inject.Provider

class HeartRateZoneSenderFactory(
    private val launcher: Provider<ActivityLauncher>,
    private val devicesManager: Provider<EvvoTraManager>,
    private val bitmapHolder: Provider<BitmapHolder>,
    private val activity: Provider<FragmentActivity>,
    private val cache: Provider<ResultCache>
) : InstanceFactory<HeartRateZoneSender> {

    companion object {

        @JvmStatic
        fun newInstance(
            launcher: Provider<ActivityLauncher>,
            devicesManager: Provider<EvvoTraManager>,
            bitmapHolder: Provider<BitmapHolder>,
            activity: Provider<FragmentActivity>,
            cache: Provider<ResultCache>
        ) : HeartRateZoneSenderFactory {
                return HeartRateZoneSenderFactory(
                        launcher = launcher,
                        devicesManager = devicesManager,
                        bitmapHolder = bitmapHolder,
                        activity = activity,
                        cache = cache
                )
        }

        /**
         * Used by create, and also usable by callers that already hold the five dependencies and
         * have no providers.
         */
        @JvmStatic
        fun createSender(
            launcher: ActivityLauncher,
            devicesManager: EvvoTraManager,
            bitmapHolder: BitmapHolder,
            activity: FragmentActivity,
            cache: ResultCache
        ): HeartRateZoneSender {
                return HeartRateZoneSender(
                        launcher = launcher,
                        devicesManager = devicesManager,
                        bitmapHolder = bitmapHolder,
                        activity = activity,
                        cache = cache
                )
        }
    }

    override fun get(): HeartRateZoneSender {
        return create()
    }

    /**
     * Each provider's get is called once per sender, in the same order as the constructor
     * parameters.
     */
    fun create(): HeartRateZoneSender {
        return createSender(
            launcher.get(),
            devicesManager.get(),
            bitmapHolder.get(),
            activity.get(),
            cache.get()
        )
    }

}
