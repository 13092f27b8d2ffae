/*
 * A LinearLayoutManager that runs a caller-supplied callback each time RecyclerView finishes
 * laying out its children.
 */
package com.calmevan.trainingprograms.digital.ui

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerWithCallback(
    context: Context,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false,
    private val layoutCompletedCallback: () -> Unit
) : LinearLayoutManager(context, orientation, reverseLayout) {

    // Notifies the callback after every completed layout pass
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Runs only after the base class finishes its own completion handling for this pass.
        layoutCompletedCallback()
    }
}
