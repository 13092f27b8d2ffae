/*
 * Hosts a class-workout screen as a fragment that hands its lifecycle to an injected
 * ClassWorkoutDelegate. The delegate supplies the layout, binds the inflated view and is released
 * in onDestroy. When the delegate is also a PlayerWorkoutDelegate, the fragment attaches itself,
 * listens for rating results, and forwards orientation and picture-in-picture changes to its
 * player controls. The delegate must be injected before onCreate runs, or the lateinit read
 * throws.
 */
package com.calmevan.inclass.instructed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.Rating
import shared.ClassWorkoutDelegate
import shared.DelegateFragment
import common.FragmentArguments
import shared.FragmentDelegate
import shared.FragmentResults
import shared.FragmentSupport
import shared.Inflaters
import javax.inject.Inject as Injected
import shared.PlayerWorkoutDelegate
import shared.toOrientation

public class ClassWorkoutFragment : DelegateFragment() {
    /**
     * Casts on every read, so this throws ClassCastException if the injected delegate is not a
     * FragmentDelegate.
     */
    override val pages: FragmentDelegate
        get() = delegate as FragmentDelegate

    @Injected lateinit var delegate: ClassWorkoutDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both attachment and the rating listener sit inside withHost, so a delegate that is not a
        // PlayerWorkoutDelegate never receives rating results.
        withHost { lambda ->
            // Keyed indirect call; the fragment is only attached when it yields true
            if (ClassWorkoutDelegate.dispatch(arrayOf(lambda), 130593609, -130593602, Class.forName("java.lang.System").getMethod("identityHashCode", Object::class.java).invoke(null, lambda) as Int) as Boolean) {
                lambda.attachFragment(this)
            }
            FragmentResults.setListener(this, "RateWorkoutRequestKey") { requestKey, bundle2 ->
                onRatingResult(requestKey, bundle2)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The delegate is read inside the deferred block, so the dispatch uses whichever instance
        // is set when the block runs.
        FragmentSupport.runWhenReady(this) {
            val source = delegate
            // Keyed indirect call on the delegate
            ClassWorkoutDelegate.dispatch(arrayOf(source), 731429356, -731429350, Class.forName("java.lang.System").getMethod("identityHashCode", Object::class.java).invoke(null, source) as Int)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return Inflaters.cloneWithContext(inflater)
            .inflate(delegate.layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Orientation is applied after binding and reads the activity's configuration; if activity
        // is null, nothing is updated.
        delegate.bindView(view, this)
        fun applyOrientation(lambda: PlayerWorkoutDelegate) {
            activity?.resources?.configuration?.toOrientation()?.let { orientation ->
                lambda.playerControls().updateOrientation(orientation)
            }
        }

        withHost { lambda ->
            applyOrientation(lambda)
        }
    }

    override fun onDestroy() {
        // The delegate is released before super.onDestroy.
        delegate.release()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        withHost { lambda ->
            newConfig.toOrientation()?.let(lambda.playerControls()::updateOrientation)
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        withHost { lambda ->
            lambda.playerControls().setPictureInPictureMode(isInPictureInPictureMode)
        }
    }

    // Runs the block only when the delegate is a PlayerWorkoutDelegate
    private fun withHost(
        block: (PlayerWorkoutDelegate) -> Unit
    ) {
        (delegate as? PlayerWorkoutDelegate)?.let {
            block(
                it
            )
        }
    }

    private fun onRatingResult(requestKey: String, result: Bundle) {
        // getBoolean defaults to false, so a bundle without the flag is ignored; a missing or
        // non-Rating value reaches the delegate as null.
        if (requestKey == "RateWorkoutRequestKey" && result.getBoolean("RateWorkoutResultKey")) {
            delegate.onWorkoutRated(result.getSerializable("RateWorkoutRatingKey") as? Rating)
        }
    }

    public companion object {
        public const val ICON_SIZE = 8

        public val TAG: String = FragmentSupport.tagOf(ClassWorkoutFragment::class)

        /**
         * The five values are packed into one ClassWorkoutFragmentParameter and attached as the
         * new fragment's arguments.
         */
        public fun newInstance(
            isCompatible: Boolean,
            showSessionNoteIcon: Boolean,
            source: NavigationSource,
            onDemandTitle: String,
            discipline: FitnessDiscipline?
        ): ClassWorkoutFragment =
            FragmentArguments.withParameter(
                ClassWorkoutFragment(),
                ClassWorkoutFragmentParameter(
                    isCompatible,
                    showSessionNoteIcon,
                    source,
                    onDemandTitle,
                    discipline
                )
            )
    }
}
