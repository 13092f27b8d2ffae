/*
 * Lets an implementer hand out a Detector whenever one is requested.
 */
package o

import app.Detector

interface DetectorProvider {
    fun detector(): Detector
}
