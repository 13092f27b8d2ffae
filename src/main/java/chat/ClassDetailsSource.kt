/*
 * Declares a single supplier of ClassDetails for consumers to depend on.
 */
package chat

import com.raltabex.dto.ClassDetails

interface ClassDetailsSource {
    fun classDetails(): ClassDetails
}
