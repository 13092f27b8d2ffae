/*
 * Provides the Wear OS communication clients, a remote activity helper and a named image URI
 * transformer. Each client function passes the given Context straight to ClientsFactory. The class
 * holds no state, so any caching or scoping is left to its callers.
 */
package com.calmevan.wearos.common.di

import android.content.Context
import androidx.wear.remote.interactions.RemoteActivityHelper
import o.CapabilityClient
import o.ChannelClient
import o.ClientsFactory
import o.DataClient
import o.ImageUriTransformer
import o.MessageClient
import o.NodeClient
import javax.inject.Named
import o.SchedulerHolder

@Suppress("TooManyFunctions")
class WearOsCommonModule {

    @Named(WEAR_IMAGE_URI_TRANSFORMER)
    fun providesImageUriTransformer(): ImageUriTransformer = ImageUriTransformer(SchedulerHolder.scheduleImpl)

    // Communication framework APIs
    internal fun provideNodeClient(context: Context): NodeClient =
        ClientsFactory.nodeClient(context)

    internal fun provideCapabilityClient(context: Context): CapabilityClient =
        ClientsFactory.capabilityClient(context)

    internal fun provideMessageClient(context: Context): MessageClient =
        ClientsFactory.messageClient(context)

    internal fun provideDataClient(context: Context): DataClient =
        ClientsFactory.dataClient(context)

    internal fun provideChannelClient(context: Context): ChannelClient =
        ClientsFactory.channelClient(context)

    /**
     * Unlike the clients above, this helper comes from its own constructor rather than from
     * ClientsFactory.
     */
    internal fun providesRemoteActivityHelper(context: Context): RemoteActivityHelper =
        RemoteActivityHelper(context)

    companion object {
        // Qualifier name for the wear image URI transformer
        const val WEAR_IMAGE_URI_TRANSFORMER = "WearImageUriTransformer"
    }
}
