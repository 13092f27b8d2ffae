/*
 * Adds a FeaturedRow subclass that gets the three standard view constructors through JvmOverloads.
 */
package com.calmevan.featured.digital.view

import android.content.Context
import android.util.AttributeSet

class HomescreenRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FeaturedRow(context, attrs, defStyle)
