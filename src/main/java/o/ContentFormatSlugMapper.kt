/*
 * Exposes a ClassContentFormat's slug as a function for string joining.
 */
package o

import com.raltabex.dto.ClassContentFormat

internal object ContentFormatSlugMapper : (ClassContentFormat) -> CharSequence {
    override fun invoke(name: ClassContentFormat): CharSequence = name.slug
}
