/*
 * Returns the image pipeline that the Fresco library keeps in its global state.
 */
package com.raltabex.imagesupport

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipeline

class FrescoModule {
    fun imagePipeline(): ImagePipeline = Fresco.getImagePipeline()
}
