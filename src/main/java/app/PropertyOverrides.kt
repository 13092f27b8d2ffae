/*
 * Holds ten lists of property overrides, one per value type, and applies them to a PropertyTarget.
 * applyWithConverters registers, for each override's key and property, a callback built from its
 * value. applyWithoutConverters walks the same lists and passes null instead. Both methods visit
 * the lists in the same fixed order, ints first and paths last. Neither method keeps state between
 * calls, so applying with converters and then without leaves the overridden keys with no callback.
 */
package app

import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface

class PropertyOverrides {

  /**
   * All ten lists are lateinit, and both apply methods read every one of them. Each must be
   * assigned before either call, or the first unset list throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var typefaces : List<PropertyOverride<Typeface>>

  private lateinit var ints : List<PropertyOverride<Int>>

  private lateinit var colorFilters : List<PropertyOverride<ColorFilter>>

  private lateinit var floats : List<PropertyOverride<Float>>

  private lateinit var charSequences : List<PropertyOverride<CharSequence>>

  private lateinit var bitmaps : List<PropertyOverride<Bitmap>>

  private lateinit var pointFs : List<PropertyOverride<PointF>>

  private lateinit var objectArrays : List<PropertyOverride<Array<Any>>>

  private lateinit var paths : List<PropertyOverride<Path>>

  private lateinit var sessionAttributes : List<PropertyOverride<AttributeValue>>

  fun applyWithConverters(target : PropertyTarget) {

    // If the adapter returns something that is not a ValueCallback, the cast throws partway
    // through. The lists visited before that point stay applied to the target.
    ints.forEach { target.setValueCallback(it.key, it.property, CallbackAdapters.toCallback(it.value) as ValueCallback) }

    pointFs.forEach { target.setValueCallback(it.key, it.property, CallbackAdapters.toCallback(it.value) as ValueCallback) }

    floats.forEach { target.setValueCallback(it.key, it.property, CallbackAdapters.toCallback(it.value) as ValueCallback) }

    sessionAttributes.forEach { target.setValueCallback(it.key, it.property, CallbackAdapters.toCallback(it.value) as ValueCallback) }

    colorFilters.forEach { target.setValueCallback(it.key, it.property, CallbackAdapters.toCallback(it.value) as ValueCallback) }

    objectArrays.forEach { target.setValueCallback(it.key, it.property, CallbackAdapters.toCallback(it.value) as ValueCallback) }

    typefaces.forEach { target.setValueCallback(it.key, it.property, CallbackAdapters.toCallback(it.value) as ValueCallback) }

    bitmaps.forEach { target.setValueCallback(it.key,it.property, CallbackAdapters.toCallback(it.value) as ValueCallback) }

    charSequences.forEach { target.setValueCallback(it.key, it.property, CallbackAdapters.toCallback(it.value) as ValueCallback) }

    paths.forEach { target.setValueCallback(it.key, it.property, CallbackAdapters.toCallback(it.value) as ValueCallback) }


  }

  // Passing null clears the callback set for each key and property.
  fun applyWithoutConverters(target : PropertyTarget) {

    ints.forEach { target.setValueCallback(it.key, it.property, null) }

    pointFs.forEach { target.setValueCallback(it.key, it.property, null) }

    floats.forEach { target.setValueCallback(it.key, it.property, null) }

    sessionAttributes.forEach { target.setValueCallback(it.key, it.property, null) }

    colorFilters.forEach { target.setValueCallback(it.key, it.property, null) }

    objectArrays.forEach { target.setValueCallback(it.key, it.property, null) }

    typefaces.forEach { target.setValueCallback(it.key, it.property, null) }

    bitmaps.forEach { target.setValueCallback(it.key,it.property, null) }

    charSequences.forEach { target.setValueCallback(it.key, it.property, null) }

    paths.forEach { target.setValueCallback(it.key, it.property, null) }

  }
}
