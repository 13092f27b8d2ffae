/*
 * Builds a Segment analytics Properties map for a movement from listener.cancelAll() and
 * listener.valueOf(). It is built once, on first read, and later changes to the listener are not
 * picked up.
 */
package app

import com.raltabex.dto.timeline.Type
import com.segment.analytics.Properties
import kotlin.jvm.JvmName
import o.ImagePipelineExperiments

class MovementEventProperties(private val listener: ImagePipelineExperiments) {

    @get:JvmName("values")
    val values: Properties by lazy {
        Properties().apply {
            this["Movement"] = listener.cancelAll().displayName
            // A REST or MOVEMENT type gives a null group. Because the check below reads that null
            // back, such an entry also gets no Movement Group ID key.
            this["Movement Group"] = if (listener.cancelAll().type != Type.REST && listener.cancelAll().type != Type.MOVEMENT) {
                listener.cancelAll().type.name
            } else {
                null
            }
            if (this["Movement Group"] != null) {
                this["Movement Group ID"] = listener.cancelAll().id
            }
            // An empty movements list yields a null Movement ID rather than an error.
            this["Movement ID"] = listener.cancelAll().movements.getOrNull(0)?.id
            this["Body Focus"] = listener.valueOf().map { it.displayName }
        }
    }
}
