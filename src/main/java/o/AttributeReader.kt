package o

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

/**
 * flags collects the changing-configuration bits of every TypedArray read through this reader. It
 * only grows until reassigned, and as a data class property it takes part in equals and hashCode.
 */
data class AttributeReader(
  val parser: XmlPullParser,
  var flags: Int = 0,
) {


  /**
   * Wrapper for [AttributeHelper.obtainAttributes] that keeps track of configuration changing flags
   */
  fun obtainStyledAttributes(
    resources: Resources,
    theme: Resources.Theme,
    attributes: AttributeSet,
    attrSet: IntArray
    ): TypedArray {
    val ta = AttributeHelper.obtainAttributes(resources, theme, attributes, attrSet)
    // Flags are recorded once the array is obtained, so a caller that reads no values still gets
    // them.
    addFlags(ta.changingConfigurations)
    return ta
  }


  /**
   * Wrapper for [AttributeHelper.getIntAttribute] that keeps track of configuration changing flags
   */
  fun getIntAttribute(array: TypedArray, key: String, localAttr: Int, defaultVal: Int): Int {
    val value = AttributeHelper.getIntAttribute(array, parser, key, localAttr, defaultVal)
    addFlags(array.changingConfigurations)
    return value
  }

  /**
   * Wrapper for [AttributeHelper.getFloatAttribute] that keeps track of configuration changing flags
   */
  fun getFloatAttribute(array: TypedArray, key: String, localAttr: Int, defaultVal: Float): Float {
    val value = AttributeHelper.getFloatAttribute(array, parser, key, localAttr, defaultVal)
    addFlags(array.changingConfigurations)
    return value
  }

  /**
   * Wrapper for [AttributeHelper.getBooleanAttribute] that keeps track of configuration changing flags
   */
  fun getBooleanAttribute(array: TypedArray, key: String, localAttr: Int, defaultVal: Boolean): Boolean {
    val value = AttributeHelper.getBooleanAttribute(array, parser, key, localAttr, defaultVal)
    addFlags(array.changingConfigurations)
    return value
  }

  /**
   * Wrapper for [TypedArray.getFloat] that keeps track of configuration changing flags
   */
  fun getFloatValue(array: TypedArray, index: Int, defaultVal: Float): Float {
    val value = array.getFloat(index, defaultVal)
    addFlags(array.changingConfigurations)
    return value
  }

  /**
   * Wrapper for [TypedArray.getInt] that keeps track of configuration changing flags
   */
  fun getIntValue(array: TypedArray, index: Int, defaultVal: Int): Int {
    val value = array.getInt(index, defaultVal)
    addFlags(array.changingConfigurations)
    return value
  }

  /**
   * Wrapper for [TypedArray.getString] that keeps track of configuration changing flags
   */
  fun getStringValue(array: TypedArray, index: Int): String? {
    val value = array.getString(index)
    addFlags(array.changingConfigurations)
    return value
  }

  /**
   * Wrapper for [TypedArray.getDimension] that keeps track of configuration changing flags.
   *
   * Note: Conversion between px and dp happen based on screen density
   */
  fun getDimensionValue(array: TypedArray, index: Int, defaultVal: Float): Float {
    val value = array.getDimension(index, defaultVal)
    addFlags(array.changingConfigurations)
    return value
  }

  /**
   * The flags come from the array, not the theme, so theme-only dependencies are not tracked here.
   */
  fun getDrawableValue(array: TypedArray, theme: Resources.Theme, key: String, localAttr: Int, defaultVal: Int): DrawableRef {
    val value = AttributeHelper.getThemedAttribute(array, parser, theme, key, localAttr, defaultVal)
    addFlags(array.changingConfigurations)
    return value
  }

  fun getColorStateListValue(array: TypedArray, theme: Resources.Theme, key: String, localAttr: Int): ColorStateList {
    val value = AttributeHelper.getColorStateListAttribute(array, parser, theme, key, localAttr)
    addFlags(array.changingConfigurations)
    return value
  }

  override fun toString(): String =
    "getServiceBuilder(BuiltInFictitiousFunctionClassFactory=$parser, accessgetALLcp=$flags)"

  /**
   * Bitwise OR makes repeated reads of the same array idempotent: 0x1 or 0x1 stays 0x1, and 0x1 or
   * 0x4 gives 0x5.
   */
  private fun addFlags(flags: Int) {
    this.flags = flags or this.flags
  }
}
