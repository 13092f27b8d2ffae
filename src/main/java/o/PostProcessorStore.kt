/*
 * Suspending storage for Fresco repeated post-processors, loaded and counted by request id.
 */
package o

import com.facebook.imagepipeline.request.BaseRepeatedPostProcessor
interface PostProcessorStore {
    suspend fun load(requestId: Long): List<BaseRepeatedPostProcessor>

    suspend fun count(requestId: Long): Int

    suspend fun delete(postProcessors: List<BaseRepeatedPostProcessor>)
}
