/*
 * Dagger factories plus interfaces declared alongside them. VideoUploader fetches a
 * FragmentActivity from its provider on every get() and wraps it in a new ShareLambda;
 * FinishUploadWorkItem fetches six dependencies and passes them to a new UploadTask. Each
 * companion holds static counters that the create helpers and get() rewrite while keeping their
 * parity, so the checks on them stay false.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Rating
import javax.inject.Provider

/**
 * Nothing is cached: each get() asks activityProvider for an activity and builds a fresh
 * ShareLambda.
 */
class VideoUploader(private val activityProvider: Provider<FragmentActivity>) : dagger.internal.Factory<ShareLambda> {

    companion object {
        // Opaque counters: valuesCounter stays odd and cancelCounter even, so the throwing branches never run
        private var cancelCounter: Int = 0
        private var valuesCounter: Int = 1

        @JvmStatic
        fun create(provider: Provider<FragmentActivity>): VideoUploader {
            // Only stores the provider; the activity is first fetched in get(). cancelCounter
            // becomes odd + 27, even, e.g. 1 + 27 = 28, so the check below is false.
            val instance = VideoUploader(provider)
            cancelCounter = (valuesCounter + 27) % 128
            if (cancelCounter % 2 != 0) {
                val result = 46 / 0
            }
            return instance
        }

        @JvmStatic
        fun createLambda(activity: FragmentActivity): ShareLambda {
            val lambda = ShareLambda(activity)
            cancelCounter = (valuesCounter + 119) % 128
            return lambda
        }
    }

    /**
     * Both counter writes add an odd constant to the odd valuesCounter, so cancelCounter stays
     * even and the check before returning is false.
     */
    override fun get(): ShareLambda {
        cancelCounter = (valuesCounter + 103) % 128
        val lambda = lambdaFromProvider()
        cancelCounter = (valuesCounter + 83) % 128
        if (cancelCounter % 2 != 0) {
            (null as Array<*>).size
        }
        return lambda
    }

    fun lambdaFromProvider(): ShareLambda {
        valuesCounter = (cancelCounter + 3) % 128
        // valuesCounter is even cancelCounter plus 3, e.g. 28 + 3 = 31, so it is odd and the else
        // branch runs; either branch calls activityProvider.get() once and passes the result to
        // createLambda.
        return if (valuesCounter % 2 == 0) {
            val result = createLambda(activity = activityProvider.get())
            (null as Any).hashCode()
            result
        } else {
            createLambda(activity = activityProvider.get())
        }
    }

    /**
     * Resolves each of its six providers once on every get() and passes the results to a new
     * UploadTask; its companion counters are separate from VideoUploader's.
     */
    class FinishUploadWorkItem(
        private val notifierProvider: Provider<Notifier>,
        private val producerContextProvider: Provider<ProducerContext>,
        private val serializerProvider: Provider<Serializer>,
        private val typeResolverBuilderProvider: Provider<TypeResolverBuilder>,
        private val authTokenProvider: Provider<AuthToken>,
        private val provider: Provider<WatchMessageCallbacks>
    ) : dagger.internal.Factory<UploadTask> {

        companion object {
            // Opaque counters: oddCounter stays odd and evenCounter even, so the throwing branches never run
            private var evenCounter: Int = 0
            private var oddCounter: Int = 1

            @JvmStatic
            fun create(
                notifierProvider: Provider<Notifier>,
                producerContextProvider: Provider<ProducerContext>,
                serializerProvider: Provider<Serializer>,
                typeResolverBuilderProvider: Provider<TypeResolverBuilder>,
                authTokenProvider: Provider<AuthToken>,
                provider: Provider<WatchMessageCallbacks>
            ): FinishUploadWorkItem {
                // No provider is called here. oddCounter then becomes even + 3, odd, so the check
                // below is false.
                val instance = FinishUploadWorkItem(
                    notifierProvider,
                    producerContextProvider,
                    serializerProvider,
                    typeResolverBuilderProvider,
                    authTokenProvider,
                    provider
                )
                oddCounter = (evenCounter + 3) % 128
                if (oddCounter % 2 == 0) {
                    (null as Any).hashCode()
                }
                return instance
            }

            @JvmStatic
            fun newTask(
                feature: Notifier,
                context: ProducerContext,
                serializer: Serializer,
                typeResolverBuilder: TypeResolverBuilder,
                authToken: AuthToken,
                callbacks: WatchMessageCallbacks
            ): UploadTask {
                // Arguments go to the UploadTask constructor in this order, so changing the
                // parameter order here must match that constructor.
                val task = UploadTask(feature, context, serializer, typeResolverBuilder, authToken, callbacks)
                oddCounter = (evenCounter + 21) % 128
                return task
            }
        }

        override fun get(): UploadTask {
            // oddCounter = 0 + 73 = 73, then evenCounter = 73 + 23 = 96; parity holds in general,
            // so the check below is false.
            oddCounter = (evenCounter + 73) % 128
            val task = buildTask()
            evenCounter = (oddCounter + 23) % 128
            if (evenCounter % 2 != 0) {
                val result = 0 / 0
            }
            return task
        }

        fun buildTask(): UploadTask {
            oddCounter = (evenCounter + 7) % 128
            // Named arguments are evaluated in the order written, so the providers run from
            // notifier through WatchMessageCallbacks in that order.
            val task = newTask(
                feature = notifierProvider.get(),
                context = producerContextProvider.get(),
                serializer = serializerProvider.get(),
                typeResolverBuilder = typeResolverBuilderProvider.get(),
                authToken = authTokenProvider.get(),
                callbacks = provider.get()
            )
            oddCounter = (evenCounter + 37) % 128
            return task
        }
    }

    interface StartUploadWorkItem {
        fun start()
    }

    interface TransferChunkWorkItem {
        fun updateRateWorkoutBottomSheet(flag: Boolean)
        /**
         * Kotlin overrides inherit but cannot redeclare defaults, so callers omitting rating
         * always pass null.
         */
        fun dismissRateWorkoutBottomSheet(flag: Boolean, rating: Rating? = null)
        fun isActive(): Boolean
    }

    interface UploadContext {
        /**
         * classSourceProperties is nullable but has no default, so every caller must pass it,
         * possibly as null.
         */
        fun open(navigationSource: NavigationSource, flag: Boolean, classSourceProperties: ClassSourceProperties?)
        fun onStop()
    }

    interface UploadWorkItemBase {
        /**
         * Omitted flag means false; implementations inherit this default.
         */
        fun startScheduledClass(
            routeId: String?,
            pageId: String?,
            navigationSource: NavigationSource?,
            flag: Boolean = false
        )

        /**
         * flag is required here, while additionalFlag defaults to false and classSourceProperties
         * to null.
         */
        fun startOnDemandClass(
            routeId: String?,
            pageId: String?,
            navigationSource: NavigationSource?,
            flag: Boolean,
            additionalFlag: Boolean = false,
            classSourceProperties: ClassSourceProperties? = null
        )
    }
}
