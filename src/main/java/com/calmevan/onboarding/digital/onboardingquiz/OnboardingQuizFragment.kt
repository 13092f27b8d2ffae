/*
 * Hosts the onboarding quiz screen: it inflates a fixed layout and then passes the created view,
 * together with itself, to an injected delegate, which also receives resume events. The delegate
 * is lateinit, so it must be injected before onViewCreated runs, or reading it throws
 * UninitializedPropertyAccessException. newInstance packs a flag, a state parameter and optional
 * questions into an OnboardingQuizViewModelParameter and attaches it through
 * withViewModelParameter.
 */
package com.calmevan.onboarding.digital.onboardingquiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.usersurveys.SurveyQuestionDomainModel
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import common.OnboardingQuizFragmentDelegate
import common.R
import com.calmevan.dagger.viewmodel.ViewModelParameter
import common.logTag
import common.withViewModelParameter

/** A fragment for the onboarding quiz */
class OnboardingQuizFragment : DaggerViewHostFragment() {

    @Injected
    lateinit var delegate: OnboardingQuizFragmentDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val inflate =
            inflater.inflate(R.layout.fragment_onboarding_quiz, container, false)
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens after super so the view hierarchy is complete, and the delegate gets the
        // fragment as its host.
        delegate.bindView(view, this)
    }

    override fun onResume() {
        super.onResume()
        // Forwarded after super.onResume, so the fragment is already resumed when the delegate
        // reacts.
        delegate.onResume()
    }

    /**
     * The cast in newInstance narrows the result of withViewModelParameter back to this fragment
     * type.
     */
    companion object {
        /** Tag derived from this fragment's class */
        val tag: String = OnboardingQuizFragment::class.logTag()

        /** @return A instance of [OnboardingQuizFragment]
         */
        fun newInstance(
            flag: Boolean,
            state: ViewModelParameter,
            questions: List<SurveyQuestionDomainModel>?
        ): OnboardingQuizFragment =
            OnboardingQuizFragment().withViewModelParameter(
                OnboardingQuizViewModelParameter(flag, state, questions)
            ) as OnboardingQuizFragment
    }
}
