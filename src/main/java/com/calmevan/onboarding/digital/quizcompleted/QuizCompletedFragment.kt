/*
 * Shows the quiz-completed screen by inflating its layout, handing the view and the fragment to an
 * injected delegate, and notifying that delegate on every resume. The fragment lifecycle runs
 * onViewCreated before onResume, so bindView always precedes the first resume call.
 */
package com.calmevan.onboarding.digital.quizcompleted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.raltabex.dagger.support.DaggerViewHostFragment

import o.QuizCompletedFragmentDelegate
import o.R
import javax.inject.Inject
import common.tagOf as logTag
import common.withParameter

class QuizCompletedFragment : DaggerViewHostFragment() {
    /**
     * Read only from onViewCreated onward; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var delegate: QuizCompletedFragmentDelegate

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_quiz_completed,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
    }

    override fun onResume() {
        super.onResume()
        delegate.resume()
    }

    companion object {
        val TAG = QuizCompletedFragment::class.logTag()

        // Hands the parameter to the new fragment through its arguments.
        fun newInstance(parameter: QuizCompletedViewModelParameter): QuizCompletedFragment =
            QuizCompletedFragment().withParameter(parameter) as QuizCompletedFragment
    }
}
