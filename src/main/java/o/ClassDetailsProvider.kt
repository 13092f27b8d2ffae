/*
 * Supplies the current class details; null is allowed and means there are none to give.
 */
package o

import com.raltabex.dto.ClassDetails

interface ClassDetailsProvider {
    fun details(): ClassDetails?
}
