/*
 * Builds SharedActivityService from four injected Providers. get() resolves every Provider and
 * passes the values to build. build asks SharedActivityModule.provideSharedActivityService for the
 * service and returns it through ProvisionChecks.checkProvided. newInstance only wraps the
 * constructor for callers holding Providers, while build serves callers that already hold resolved
 * values.
 */
package app

import android.content.Context
import com.calmevan.callisto.dagger.SharedActivityModule
import javax.inject.Provider

class SharedActivityServiceFactory constructor(
    private val context: Provider<Context>,
    private val property: Provider<ActivityProperty>,
    private val dynamic: Provider<DynamicSource>,
    private val annotation: Provider<AnnotationSource>
) : ValueFactory<SharedActivityService> {

    /**
     * Nothing is cached, so every get() resolves all four Providers again and calls build anew.
     */
    override fun get(): SharedActivityService {
        return build(context.get(), property.get(), dynamic.get(), annotation.get())
    }

    companion object {
        @JvmStatic
        fun build(
            context: Context,
            property: ActivityProperty,
            dynamic: DynamicSource,
            annotation: AnnotationSource
        ): SharedActivityService =
            ProvisionChecks.checkProvided(
                SharedActivityModule.Companion.provideSharedActivityService(context, property, dynamic, annotation)
            )

        @JvmStatic
        fun newInstance(
            context: Provider<Context>,
            property: Provider<ActivityProperty>,
            dynamic: Provider<DynamicSource>,
            annotation: Provider<AnnotationSource>
        ): SharedActivityServiceFactory =
            SharedActivityServiceFactory(context, property, dynamic, annotation)
    }
}
