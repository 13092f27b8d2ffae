/*
 * Declares one hook that configures a Fresco DefaultBitmapPoolParams instance.
 */
package o

import com.facebook.imagepipeline.memory.DefaultBitmapPoolParams

interface DefaultByteArrayPoolParams {
    fun configure(myFeatureModuleForNavigationInput: DefaultBitmapPoolParams)
}
