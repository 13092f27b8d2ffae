/*
 * Hosts the achievements screen by inflating its layout and passing the view and this fragment to
 * an injected delegate. The delegate is also told each time the fragment resumes. The delegate
 * must be injected before onViewCreated runs, or the lateinit access throws.
 */
package com.calmevan.profile.screen.achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.AchievementsListDelegate
import javax.inject.Inject as Injected
import o.R

/** Fragment that displays Achievements data */
class AchievementsListFragment : DaggerViewHostFragment() {

    @Injected
    lateinit var delegate: AchievementsListDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_achievements, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class has finished its own view setup.
        delegate.bindView(view, this)
    }

    override fun onResume() {
        super.onResume()
        delegate.onResume()
    }

}
