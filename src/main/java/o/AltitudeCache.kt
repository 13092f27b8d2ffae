/*
 * Groups float samples by wall-clock second, reduces each second's bucket to one smoothed value,
 * and sums the upward steps between those values. Callers add samples, call smooth for a filled
 * second, then read getSmoothed or totalRise. flush optionally writes the raw buckets as JSON to a
 * private file, uploads them on a background coroutine, and always clears both maps.
 */
package o

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlin.math.abs
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

class AltitudeCache @Inject constructor(
    private val scope: AppCoroutineScope,
    private val contextProvider: DispatcherProvider,
    private val userState: UserState,
    private val context: Context,
    private val gson: Gson,
    private val smoother: Smoother,
    private val averager: Averager,
    private val uploader: Uploader
) {
    // Map of epoch seconds - MutableList<Float>
    private val samples: MutableMap<Long, MutableList<Float>> = mutableMapOf()
    private val smoothed: MutableMap<Long, Float> = mutableMapOf()
    private var lastSmoothed = 0.0F

    /**
     * Seconds with no samples are skipped, so the smoothed map holds only seconds that were
     * explicitly smoothed.
     */
    fun smooth(time: Long) {
        samples[time]?.let { sample ->
            val average = averager.average(sample)
            smoothed[time] = smoother.smooth(average)
        }
    }

    /**
     * An unsmoothed second repeats the last returned value, which starts at 0.0.
     */
    fun getSmoothed(time: Long): Float {
        return smoothed[time]?.let {
            lastSmoothed = it
            lastSmoothed
        } ?: lastSmoothed
    }

    /**
     * Counts only rises between consecutive values in insertion order, for example 10, 12, 11, 14
     * gives 2 + 3 = 5.
     */
    fun totalRise(): Float {
        var total = 0.0F
        var last: Float? = null
        smoothed.forEach {
            last = if (last == null) it.value else last
            val diff = abs(it.value - last!!)
            if (it.value > last!!) { total += diff }
            last = it.value
        }
        return total
    }

    /**
     * Calls within the same epoch second append to one shared list.
     */
    fun addSample(value: Float) {
        val key = System.currentTimeMillis() / 1000
        if (samples.containsKey(key)) {
            samples[key]?.add(value)
        } else {
            samples[key] = mutableListOf(value)
        }
    }

    fun flush(upload: Boolean) {
        if (upload) {
            val filename = "${userState.userId().value}-altitude.json"
            val bytes = gson.toJson(samples).toByteArray()
            context.openFileOutput(filename, Context.MODE_PRIVATE).use {
                it.write(bytes)
            }
            val mediaType = "application/octet-stream".toMediaType()
            val body = bytes.toRequestBody(mediaType)

            scope.launch (context = contextProvider.dispatcher()) {
                uploader.upload(userState.userId().value!!, body)
            }.invokeOnCompletion {
                context.deleteFile(filename)
            }

        }
        // The maps are cleared even when upload is false, so the collected data is dropped.
        samples.clear()
        smoothed.clear()
    }

    companion object
}
