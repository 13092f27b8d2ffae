/*
 * Configures the Cast framework for the app: the receiver application id from
 * AppEnvironment.PROD_WITHOUT_LAMINA, a media notification with three actions, and an image picker
 * that chooses artwork from media metadata. getCastOptions first builds the notification options,
 * nests them with the picker inside CastMediaOptions, and attaches those to the CastOptions it
 * returns. The receiver id is read once, when the provider is constructed, and reused on every
 * call.
 */
package com.calmevan.google.cast.support

import android.content.Context
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.common.images.WebImage
import o.AppEnvironment

internal class CastOptionsProvider : OptionsProvider {

    private val receiverAppId: String =
        AppEnvironment.PROD_WITHOUT_LAMINA.receiverAppId()

    override fun getCastOptions(context: Context): CastOptions {
        // The int array indexes into the action list for the compact notification view, so 1 and 2
        // pick toggle playback and stop casting, and skip next appears only in the expanded view.
        val notificationOptions: NotificationOptions = NotificationOptions.Builder()
            .setActions(
                listOf(
                    MediaIntentReceiver.ACTION_SKIP_NEXT,
                    MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                    MediaIntentReceiver.ACTION_STOP_CASTING
                ),
                intArrayOf(1, 2)
            )
            .build()

        // A new picker is created on every call, and the notification options reach the framework
        // only through this media options object.
        val mediaOptions: CastMediaOptions = CastMediaOptions.Builder()
            .setImagePicker(CastImagePicker())
            .setNotificationOptions(notificationOptions)
            .build()
        return CastOptions.Builder()
            .setReceiverApplicationId(receiverAppId)
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // Returning null adds no session providers beyond the default Cast one.
        return null
    }

    @Suppress("MagicNumber")
    private class CastImagePicker : ImagePicker() {

        // With several images, the second one is used for any hint type other than 0.
        override fun onPickImage(mediaMetadata: MediaMetadata?, hints: ImageHints): WebImage? {
            if (mediaMetadata == null) {
                return null
            }

            if (mediaMetadata.hasImages()) {
                val images = mediaMetadata.images
                // A single image serves every hint type, and images past the second are never
                // chosen.
                return if (images.size == 1) {
                    images[0]
                } else {
                    if (hints.type == 0) {
                        images[0]
                    } else {
                        images[1]
                    }
                }
            }
            // Metadata without images gives no artwork, just as null metadata does.
            return null
        }
    }
}
