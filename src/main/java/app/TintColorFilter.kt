/*
 * A Setting that carries only a color provider, which toString prints.
 */
package app

class TintColorFilter(
    public val colorProvider: ColorProvider
) : Setting {
  override fun toString(): String = "TintAndAlphaColorFilterParams(colorProvider=$colorProvider)"
}
