package shared

import androidx.fragment.app.FragmentManager

/** The fragment manager a screen hands its view logic for the fragments it nests (ExploreTagsContainerFragment's child manager). */
class FragmentManagerWrapper(val fragmentManager: FragmentManager)
