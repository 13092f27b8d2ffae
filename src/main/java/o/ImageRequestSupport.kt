/*
 * Builds what an image load needs from a ViewState: a lifecycle delegate picked by target type, a
 * failure result with the right drawable, and a LoadOptions with the bitmap config, precision,
 * RGB565 flag and fetch policy worked out. Hardware-bitmap checks combine the request's own
 * permission, the target view's state and a bucket made once from the constructor callback.
 * createRequest uses these checks through isLoadable to keep or replace the requested config. The
 * methods keep no state of their own between requests.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import android.graphics.Bitmap
import coil.request.BaseRequestDelegate
import coil.request.NullRequestDataException
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Job

class ImageRequestSupport(
    private val preferenceGroup: RequestLoader,
    private val logger: NetworkMonitor,
    callback: LoadTarget.Callback
) {

    /**
     * Built once per instance and shared by isConfigAllowed and isLoadable.
     */
    private val bucket = callback
        .let(BucketFactory::create)

    fun createDelegate(viewState: ViewState, job: Job): LoadDelegate {
        val lifecycle = viewState.lifecycle()
        // View-backed targets get a ViewTargetRequestDelegate, which also gets preferenceGroup and
        // the ViewState. Every other target gets a BaseRequestDelegate with only the lifecycle and
        // job.
        val delegate = viewState.target().let { target ->
            when (target) {
                is ViewBackedTarget -> ViewTargetRequestDelegate(
                    preferenceGroup,
                    viewState,
                    target,
                    lifecycle,
                    job
                )
                else -> BaseRequestDelegate(lifecycle, job)
            }
        }
        return delegate
    }

    /**
     * For NullRequestDataException the fallback drawable is used, or the error drawable if the
     * fallback is null. Any other throwable uses the error drawable.
     */
    fun errorResult(viewState: ViewState, throwable: Throwable) =
        LoadResult.Failure(
            when (throwable) {
                is NullRequestDataException -> viewState.fallbackDrawable()
                    ?: viewState.errorDrawable()

                else -> viewState.errorDrawable()
            },
            viewState,
            throwable
        )

    fun createRequest(viewState: ViewState, options: TargetSize): LoadOptions {
        val bitmapConfig = viewState
            .let { request -> when {
                // The requested config is kept only when the transformations accept it and
                // isLoadable passes. For example, a hardware config aimed at an attached view
                // without hardware acceleration becomes ARGB_8888.
                hasNoSearchOrMatch(viewState)
                        && isLoadable(viewState, options) -> request.bitmapConfig()
                else -> Bitmap.Config.ARGB_8888
            } }
        // The network policy only applies while the device is online.
        val enabled = if (logger.isOnline()) viewState.networkPolicy() else FetchPolicy.DISABLED
        // RGB565 needs the request's permission, no transformations, and a config other than
        // ALPHA_8.
        val allowRgb565 = viewState.rgb565Allowed()
                && viewState.transformations().isEmpty()
                && bitmapConfig != Bitmap.Config.ALPHA_8
        // If either dimension is Unset, precision falls back to FIT.
        val precision = if (options.width() != SizeDimension.Unset
            && options.height() != SizeDimension.Unset
        ) viewState.precision() else ScaleMode.FIT
        val fetcher = viewState.context()
        val colorSpace = viewState.colorSpace()
        val loadEventListener = RequestChecks.allowsInexactSize(viewState)
        val extras = viewState.isReadOnly()
        val transformation = viewState.cacheKey()
        val headers = viewState.headers()
        val sharedMemory = viewState.getItem()
        val cacheService = viewState.connect()
        val normalizedUrl = viewState.primaryPolicy()
        val pathHandler = viewState.secondaryPolicy()
        return LoadOptions(
            fetcher,
            bitmapConfig,
            colorSpace,
            options,
            precision,
            loadEventListener,
            allowRgb565,
            extras,
            transformation,
            headers,
            sharedMemory,
            cacheService,
            normalizedUrl,
            pathHandler,
            enabled
        )
    }

    // Hardware bitmaps need the request's permission and cannot go to an attached view without hardware acceleration.
    fun isRenderable(viewState: ViewState, bitmapConfig: Bitmap.Config): Boolean {
        return if (BitmapConfigs.isHardware(bitmapConfig)) {
            when {
                !viewState.hardwareAllowed() -> false
                // Only an attached, non-accelerated view rejects the config. A detached view
                // passes.
                viewState.target()
                    .let { it is ViewBackedTarget && it.view().run { isAttachedToWindow && !isHardwareAccelerated } } -> false
                else -> true
            }
        } else true
    }

    /**
     * Configs that are not hardware always pass. Hardware ones pass only if the bucket allows
     * them.
     */
    fun isConfigAllowed(changed: LoadOptions) = !BitmapConfigs.isHardware(changed.bitmapConfig())
            || bucket.allowsHardware()

    private fun isLoadable(
        viewState: ViewState,
        options: TargetSize
    ) =
        isRenderable(viewState, viewState.bitmapConfig())
                && bucket.fitsHardware(options)

    private fun hasNoSearchOrMatch(viewState: ViewState) =
        viewState.transformations().isEmpty()
                || viewState.bitmapConfig() in TransformationConfigs.supported()

}
