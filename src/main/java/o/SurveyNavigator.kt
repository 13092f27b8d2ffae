/*
 * Opens, fills and closes a survey dialog on the activity's fragment manager, and sends
 * preferences and back navigation to the host Navigator. The dialog is found by its fixed tag.
 * showSurvey opens one only when none is attached, while showSurveyWithCallback shows one without
 * that check. attachQuestion and setErrorFragment swap content through the dialog's child fragment
 * manager, so they do nothing until a dialog is attached.
 */
package o

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.usersurveys.SurveyContainerFragment
import com.calmevan.usersurveys.SurveyErrorFragment
import com.calmevan.usersurveys.SurveyQuestionDomainModel
import com.calmevan.usersurveys.SurveyQuestionFragment
import com.calmevan.usersurveys.UnifiedPreferencesFragment

class SurveyNavigator @InjectConstructor constructor(
	private val activity: FragmentActivity,
	private val host: Navigator,
) {

	// The survey dialog currently attached to the activity, if any.
	private val findContainer: SurveyContainerFragment?
		get() = activity.supportFragmentManager.findFragmentByTag(SurveyContainerFragment.fragmentTag()) as? SurveyContainerFragment

	// Child fragment manager of the survey dialog, used to swap its content.
	private val findExpression
		get() = findContainer?.childFragmentManager

	fun showPreferences(source: NavigationSource) {
		val preferenceFragment = UnifiedPreferencesFragment.newInstance(source)
		host.showFragment(preferenceFragment, UnifiedPreferencesFragment.fragmentTag())
	}

	/**
	 * Skips opening when a dialog with the survey tag is already attached, so repeated calls leave
	 * one dialog.
	 */
	fun showSurvey(onDismiss: (() -> Unit)? = null, questions: List<SurveyQuestionDomainModel>? = null, surveyInstanceId: Int? = null, dismissable: Boolean = false) {
		if (findContainer == null) {
			SurveyContainerFragment.newInstance(
				onDismiss,
				SurveyInstigator.ONBOARDING_QUIZ,
				questions,
				surveyInstanceId,
				dismissable
			).show(activity.supportFragmentManager, SurveyContainerFragment.fragmentTag())
		}
	}

	fun showSurveyWithCallback(
		questions: List<SurveyQuestionDomainModel>,
		dismissable: Boolean,
		surveyInstanceId: Int?,
		onDone: (() -> Unit)?
	) {
		// Wrapping onDone in a lambda means a null onDone is passed as a callback that does
		// nothing.
		SurveyContainerFragment.newInstance(
			{ onDone?.invoke() },
			SurveyInstigator.PERSONALIZED_PLANS,
			questions,
			surveyInstanceId,
			dismissable,
			false
		).show(activity.supportFragmentManager, SurveyContainerFragment.fragmentTag())
	}

	fun dismissSurvey() {
		findContainer?.dismiss()
	}

	fun dismissAll() {
		host.goBack()
	}

	fun attachQuestion(question: SurveyQuestionFragment?, fragmentView: FragmentContainerView) {
		// Does nothing when question is null or no survey dialog is attached.
		question?.let { fragment ->
			findExpression?.let {
				val transaction = it.beginTransaction()
				transaction.replace(fragmentView.id, fragment)
				transaction.commit()
			}
		}
	}

	fun setErrorFragment(fragmentView: FragmentContainerView, retry: () -> Unit) {
		val fragment = SurveyErrorFragment.newInstance(retry)
		// The error fragment is created even when no dialog is attached, and is then simply
		// dropped.
		findExpression?.run {
			val transaction = beginTransaction()
			transaction.replace(fragmentView.id, fragment)
			transaction.commit()
		}
	}
}
