/*
 * Maps any input to a nullable ClassDetails by passing it and mapper to isPaused.valueOf.
 */
package o

import com.raltabex.dto.ClassDetails

class ClassDetailsMapper(
    val mapper: (Any?) -> Any?
) : ClassUtil<Any?, ClassDetails?> {
    override fun apply(o: Any?): ClassDetails? {
        return isPaused.valueOf(mapper, o)
    }
}
