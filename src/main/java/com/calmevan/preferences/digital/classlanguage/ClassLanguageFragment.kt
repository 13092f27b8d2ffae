/*
 * Inflates fragment_class_language, binds the injected presenter through a ViewRef of the view,
 * and registers a block that calls refresh().
 */
package com.calmevan.preferences.digital.classlanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.ClassLanguagePresenter
import javax.inject.Inject as Injected
import o.R
import o.ViewRef
import o.launch
import o.observe

class ClassLanguageFragment : DaggerViewHostFragment() {
    @Injected
    lateinit var delegate: ClassLanguagePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_class_language, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind precedes observe, so the presenter holds the ViewRef before that block can call
        // refresh().
        delegate.bind(ViewRef(view))

        observe {
            delegate.refresh()
        }
    }

    companion object {
        /**
         * Wraps language in ClassLanguagePreferencesParameter and hands it to launch on a new
         * instance, whose result is returned.
         */
        fun newInstance(language: String): ClassLanguageFragment =
            ClassLanguageFragment().launch(ClassLanguagePreferencesParameter(language))
    }
}
