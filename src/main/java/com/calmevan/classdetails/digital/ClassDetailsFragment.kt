/*
 * Fragment that inflates the class_details layout and hands the created view, with itself, to an
 * injected delegate for binding. The delegate must be injected before onViewCreated, or the
 * lateinit access throws.
 */
package com.calmevan.classdetails.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import o.BaseFragment
import o.ClassDetailsDelegate
import javax.inject.Inject
import o.R
import common.withArguments as attachArguments

class ClassDetailsFragment : BaseFragment() {

    @Inject
    lateinit var delegate: ClassDetailsDelegate

    val binder: ClassDetailsDelegate get() = delegate

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.class_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
    }

    companion object {

        fun newInstance(parameter: ClassDetailsParameter): ClassDetailsFragment =
            ClassDetailsFragment().attachArguments(parameter)
    }
}
