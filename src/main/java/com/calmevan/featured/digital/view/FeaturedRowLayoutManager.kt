/*
 * Horizontal LinearLayoutManager that keeps focus inside a carousel at its ends. Moving right from
 * the last item keeps focus where it is. Moving left from the first item keeps focus and runs the
 * supplied callback.
 */
package com.calmevan.featured.digital.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Linear Layout Manager for supporting focus searches on carousel items in a recyclerview*/
internal class FeaturedRowLayoutManager(
    context: Context,
    private val onFirstItemBackPressed: () -> Unit,
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
        // A failure in getPosition is treated as NO_POSITION, so such views fall through to the
        // default focus search.
        val position = try {
            getPosition(focused)
        } catch (e: Exception) {
            RecyclerView.NO_POSITION
        }
        if (position == RecyclerView.NO_POSITION) return super.onInterceptFocusSearch(focused, direction)

        when {
            position == itemCount - 1 && direction == View.FOCUS_RIGHT -> return focused
            position == 0 && direction == View.FOCUS_LEFT -> {
                onFirstItemBackPressed()
                return focused
            }
        }

        return super.onInterceptFocusSearch(focused, direction)
    }
}
