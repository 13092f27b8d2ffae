/*
 * Lazily builds, once per instance, a Properties holding the inStack flag under "Class In Stack".
 */
package o

import com.segment.analytics.Properties

class ClassDetailsCollector(private val inStack: Boolean) {

    val properties: Properties by lazy {
        Properties().apply {
            put("Class In Stack", inStack)
        }
    }

    companion object
}
