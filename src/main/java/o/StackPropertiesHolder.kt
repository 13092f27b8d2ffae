/*
 * Lazily builds, once on first read, analytics Properties holding the constructor flag.
 */
package o

import com.segment.analytics.Properties

public class StackPropertiesHolder(
    private val flag: Boolean
) {
    public val stackProperties: Properties by lazy {
        Properties().apply { put("Class In Stack", flag) }
    }

    public companion object
}
