package com.calmevan.classdetails.digital.dagger

import androidx.fragment.app.FragmentManager
import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsFragment
import com.calmevan.classdetails.digital.memberactivity.MembersYouFollowFragment
import com.calmevan.classdetails.digital.moreinfo.InstructorsFragment
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment
import common.ClassDetailsChildFragment
import common.ParentFragmentDependency
import common.ParentFragmentDependencyImpl

/**
 * Exposes the class-details child screens and the parent-fragment dependency as abstract members,
 * with fragment managers supplied by the companion functions.
 */
abstract class ClassDetailsParentFragmentModule {
	abstract fun fullscreenVideoPlayerFragment() : FullscreenVideoPlayerFragment

	abstract fun classDetailsFragment() : ClassDetailsFragment

	abstract fun instructorsFragment() : InstructorsFragment

	abstract fun classDetailsChildFragment() : ClassDetailsChildFragment

	abstract fun classPlanDetailsFragment() : ClassPlanDetailsFragment

	abstract fun membersYouFollowFragment() : MembersYouFollowFragment

	/**
	 * Any request for ParentFragmentDependency is served by ParentFragmentDependencyImpl.
	 */
	abstract fun parentFragmentDependency(impl: ParentFragmentDependencyImpl) : ParentFragmentDependency

	companion object {
		/**
		 * Returns the same manager it receives, unchanged.
		 */
		fun fragmentManager(fragmentManager: FragmentManager) : FragmentManager {
			return fragmentManager
		}

		/**
		 * Child screens share the parent fragment's child manager rather than the activity's.
		 */
		fun childFragmentManager(fragment: ClassDetailsParentFragment) : FragmentManager {
			val childFragmentManager = fragment.childFragmentManager
			return childFragmentManager
		}
	}
}
