/*
 * Holds one view's behavior settings in a single data class: on/off flags, float tuning values, a
 * Long duration, optional show, hide and change callbacks, a key listener, an optional range, four
 * optional indices and a view filter.
 */
package ui

import android.view.View

/**
 * All fields are constructor properties, so equals, hashCode and copy cover every one, and
 * changing a var alters hashCode. The four indices are vals and change only through copy, which is
 * shallow and shares the callback, listener and range references.
 */
data class ViewBehaviorConfig (var enabled: Boolean = false,
                                               var pace: Float = 1.05f,
                                               var distance: Float = 1.0f,
                                               var weight: Float? = null,
                                               var scale: Float = 1.0f,
                                               var threshold: Float = 0.3f,
                                               var duration: Long = 80,
                                               var looping: Boolean = false,
                                               var onShow: ((View) -> Unit)? = null,
                                               var onHide: ((View) -> Unit)? = null,
                                               var onChange: ((View, Boolean) -> Unit)? = null,
                                               var keyListener: View.OnKeyListener? = null,
                                               var visible: Boolean = true,
                                               var active: Boolean = true,
                                               var paused: Boolean = true,
                                               var range: Pair<Float, Float>? = null,
                                               val firstIndex: Int? = null,
                                               val secondIndex: Int? = null,
                                               val thirdIndex: Int? = null,
                                               val fourthIndex: Int? = null,
                                               var clipped: Boolean = false,
                                               var filter: ((View) -> Boolean)? =null)
