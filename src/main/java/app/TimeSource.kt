/*
 * Two kinds of time source: the Default singleton, or a ColorSource holding a ColorTransition.
 */
package app

sealed class TimeSource {
	object Default : TimeSource()
	class ColorSource(val colorTransition: ColorTransition) : TimeSource()
}
