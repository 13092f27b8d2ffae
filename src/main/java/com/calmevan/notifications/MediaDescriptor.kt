/*
 * Supplies a media notification's title, text, tap intent and large icon from one fixed
 * NotificationMetadata, without using the player argument. The large icon loads asynchronously
 * through Fresco. getCurrentLargeIcon starts the load, and a successful decode later hands a copy
 * of the bitmap to the BitmapCallback on the UI thread. Failed loads are dropped, so the
 * notification stays without an icon.
 */
package com.calmevan.notifications

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import common.ImageHost
import common.ImageUrlBuilder
import common.NotificationMetadata
import androidx.media3.common.Player as PlaybackPlayer
import androidx.media3.ui.PlayerNotificationManager as PlayerNotificationController

internal class MediaDescriptor(
    private val context: Context,
    private val classMetadata: NotificationMetadata
) :
    PlayerNotificationController.MediaDescriptionAdapter {
    override fun getCurrentContentTitle(player: PlaybackPlayer): String {
        return classMetadata.title
    }

    override fun createCurrentContentIntent(player: PlaybackPlayer): PendingIntent? {
        // This may be null if the package has no launcher activity.
        val notificationIntent =
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Because the request code is fixed at 0, repeated calls reuse one PendingIntent and
        // FLAG_UPDATE_CURRENT refreshes its extras. FLAG_IMMUTABLE satisfies the mutability flag
        // that newer Android versions require.
        return PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun getCurrentContentText(player: PlaybackPlayer): String {
        return classMetadata.description
    }

    override fun getCurrentSubText(player: PlaybackPlayer): CharSequence? {
        return super.getCurrentSubText(player)
    }

    override fun getCurrentLargeIcon(
        player: PlaybackPlayer,
        callback: PlayerNotificationController.BitmapCallback
    ): Bitmap? {
        // With no image URL, no load is started and the notification shows no large icon.
        val imageUri = classMetadata.imageUrl ?: return null

        loadBitmap(imageUri, callback)
        // Always returns null. A loaded bitmap reaches the caller later, through callback.onBitmap, if
        // the load succeeds.
        return null
    }

    /**
     * Loads the [String] [imageUri] into a [Bitmap], on success the [callback] gets passed the
     * result.
     */
    private fun loadBitmap(
        imageUri: String,
        callback: PlayerNotificationController.BitmapCallback
    ) {
        // The stored value is expanded into a full download URL on the default image host.
        val downloadUrl =
            ImageUrlBuilder(ImageHost.DEFAULT).build(imageUri)
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(
            ImageRequestBuilder.newBuilderWithSource(Uri.parse(downloadUrl)).build(), context
        )
        // The immediate UI-thread executor runs the subscriber callbacks on the main thread.
        dataSource.subscribe(
            object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    // Pass a copy of the bitmap on to the callback.
                    if (bitmap != null && !bitmap.isRecycled) {
                        // Fresco releases its bitmap once this callback returns, so the
                        // notification needs its own copy.
                        callback.onBitmap(Bitmap.createBitmap(bitmap))
                    }
                }

                // Failures are ignored, and the callback is never invoked for them.
                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                }
            },
            UiThreadImmediateExecutorService.getInstance()
        )
    }
}
