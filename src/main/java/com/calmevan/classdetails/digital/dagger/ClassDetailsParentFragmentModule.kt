/*
 * Dagger module for the class details parent fragment's graph. It generates injectors for six
 * child fragments, binds ParentFragmentDependency to its implementation and supplies a
 * FragmentManager. That FragmentManager is taken from a ClassDetailsParentFragment, so an instance
 * of that fragment must already be available in the graph. Each contributed fragment gets its own
 * subcomponent that can draw on these bindings.
 */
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
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class ClassDetailsParentFragmentModule {
	@ContributesAndroidInjector
	abstract fun fullscreenVideoPlayerFragment() : FullscreenVideoPlayerFragment

	@ContributesAndroidInjector
	abstract fun classDetailsFragment() : ClassDetailsFragment

	@ContributesAndroidInjector
	abstract fun instructorsFragment() : InstructorsFragment

	@ContributesAndroidInjector
	abstract fun classDetailsChildFragment() : ClassDetailsChildFragment

	@ContributesAndroidInjector
	abstract fun classPlanDetailsFragment() : ClassPlanDetailsFragment

	@ContributesAndroidInjector
	abstract fun membersYouFollowFragment() : MembersYouFollowFragment

	/**
	 * Any request for ParentFragmentDependency receives a ParentFragmentDependencyImpl, which
	 * Dagger must be able to build.
	 */
	@Binds
	abstract fun parentFragmentDependency(impl: ParentFragmentDependencyImpl) : ParentFragmentDependency

	@Module
	companion object {
		fun fragmentManager(fragmentManager: FragmentManager) : FragmentManager {
			return fragmentManager
		}

		/**
		 * Every FragmentManager injected through this graph is the parent fragment's
		 * childFragmentManager, not the activity's manager.
		 */
		@Provides
		fun childFragmentManager(fragment: ClassDetailsParentFragment) : FragmentManager {
			val childFragmentManager = fragment.childFragmentManager
			return childFragmentManager
		}
	}
}
