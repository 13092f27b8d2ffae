/*
 * Declares one initialization hook that receives the MainApplication instance.
 */
package o

import com.calmevan.callisto.MainApplication

interface ValueTransformationInitializer {

    fun initialize(app: MainApplication)
}
