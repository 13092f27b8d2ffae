/*
 * Keeps a stroke width privately and exposes no members.
 */
package app

class CircleStrokeHolder(private val strokeWidth: StrokeWidth) {

}
