package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.callisto.R
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject

/**
 * The monitor pairing onboarding: its list shows the one card of its data source's state
 * (o.OnboardingFragmentDelegate). Coming back to it after an error that left nothing to show looks again.
 */
class OnboardingFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: OnboardingFragmentDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_device_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(app.RootViewFinder(view), viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        delegate.onCanAttach()
    }

    override fun onDestroyView() {
        delegate.onDetach()
        super.onDestroyView()
    }

    override fun onDestroy() {
        delegate.close()
        super.onDestroy()
    }
}
