/*
 * Builds a typeface from a base typeface with an explicit weight and italic flag.
 */
package app

import android.graphics.Typeface

public object TypefaceFactory {
   public fun create(base: Typeface, weight: Int, italic: Boolean): Typeface {
      val typeface: Typeface = Typeface.create(base, weight, italic)
      return typeface
   }
}
