/*
 * Shows a location prompt as a modal: onCreateContentView inflates the prompt layout, and
 * onViewCreated gives that view to an injected LocationPromptDelegate, wrapped in a
 * LocationPromptViewHolder, together with the fragment itself. It also registers a callback
 * through FragmentUtils.addCallback that asks the delegate to refresh. The delegate must be
 * injected before onViewCreated runs, because that method reads it directly. TAG comes from a
 * value computed once in the companion through FragmentUtils.tagOf.
 */
package com.calmevan.inclass.freestyle.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import common.FragmentUtils
import o.InflaterHelper as LayoutInflaters
import o.LocationPromptDelegate
import common.LocationPromptViewHolder
import common.R
import javax.inject.Inject

class LocationPromptModalFragment : ModalFragment() {

    /**
     * lateinit, so any read before injection throws UninitializedPropertyAccessException instead
     * of returning null.
     */
    @Inject
    lateinit var delegate: LocationPromptDelegate

    private var promptShown = false

    private val draggable = true

    /**
     * The value returned is the fixed draggable field, which is true.
     */
    override val isDraggable: Boolean
        get() {
            val zero = 2 % 2
            var current = counter
            val step = current + 115
            lastCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val value = draggable
            current += 9
            lastCounter = current % 128
            if (current % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return value
        }

    override fun onCreateContentView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): View {
        val zero = 2 % 2
        val step = counter + 53
        lastCounter = step % 128
        val parity = step % 2
        // The inflater is a cloned copy. attachToRoot is false, so viewGroup only supplies layout
        // parameters and the view is returned without being added to it.
        val inflate = LayoutInflaters.cloneWithContext(layoutInflater)
            .inflate(R.layout.fragment_location_prompt_modal, viewGroup, false)
        val nextStep = lastCounter + 61
        counter = nextStep % 128
        if (nextStep % 2 == 0) {
            val crash = 60 / 0
        }
        return inflate
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val zero = 2 % 2
        // The base modal setup runs first, and the delegate is bound only after it.
        super.onViewCreated(view, bundle)
        // The holder wraps the freshly inflated view. Passing this gives the delegate the fragment
        // itself.
        delegate.bind(LocationPromptViewHolder(view), this)
        // The lambda does not run here; it runs later, whenever FragmentUtils fires the callback,
        // and each time it calls delegate.refresh.
        FragmentUtils.addCallback(this) {
            val callbackZero = 2 % 2
            val step = dismissState + 23
            dismissLast = step % 128
            val parity = step % 2
            val innerZero = 2 % 2
            val innerStep = dismissState + 115
            dismissLast = innerStep % 128
            if (innerStep % 2 != 0) {
                delegate.refresh()
                throw NullPointerException()
            }
            delegate.refresh()
            val lastStep = dismissLast + 69
            dismissState = lastStep % 128
            val lastParity = lastStep % 2
        }
        val step = lastCounter + 47
        counter = step % 128
        if (step % 2 == 0) {
            val crash = 18 / 0
        }
    }

    /**
     * Reports the promptShown flag held by this instance.
     */
    fun isPromptShown(): Boolean {
        val zero = 2 % 2
        val step = lastCounter + 63
        counter = step % 128
        val parity = step % 2
        val shown = promptShown
        if (parity == 0) {
            val crash = 57 / 0
        }
        return shown
    }

    companion object {

        private var counter = 1

        /**
         * Computed once, when the companion is initialised, from the class reference rather than
         * from any instance.
         */
        private val tag = FragmentUtils.tagOf(LocationPromptModalFragment::class)

        private var lastCounter = 0

        private var dismissState = 1

        private var dismissLast = 0

        private var tagLast = 0

        private var tagCounter = 1

        init {
            val step = counter + 103
            lastCounter = step % 128
            val parity = step % 2
        }

        /**
         * Returns tagValue, which in turn returns the cached tag, so every read gives the same
         * string.
         */
        val TAG: String
            get() {
                val zero = 2 % 2
                val step = tagCounter + 73
                tagLast = step % 128
                if (step % 2 != 0) {
                    tagValue
                    throw NullPointerException()
                }
                return tagValue
            }

        private val tagValue: String
            get() {
                val zero = 2 % 2
                val step = lastCounter + 83
                counter = step % 128
                val parity = step % 2
                val str = tag
                val nextStep = lastCounter + 3
                counter = nextStep % 128
                if (nextStep % 2 == 0) {
                    throw NullPointerException()
                }
                return str
            }
    }
}
