package com.calmevan.profile.screen

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import com.raltabex.dto.Relationship
import javax.inject.Inject
import o.ProfileDelegate
import o.ProfilePagerAdapter
import o.ProfileR
import o.ViewListener
import o.scaleCarouselItemsTo
import common.withParameter

class ProfileFragment : DaggerViewHostFragment() {

  @Inject lateinit var profileFragmentDelegate: ProfileDelegate

  private lateinit var pagerAdapter: ProfilePagerAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The delegate observes this fragment's lifecycle from creation on, before any view exists.
    lifecycle.addObserver(profileFragmentDelegate)
    val profileParameter = requireArguments().getParcelable<ProfileParameter>("boundViewModelParameter")
    // If the parameter is missing, pagerAdapter stays unset and onViewCreated throws when it reads
    // it.
    profileParameter?.let {
      pagerAdapter = ProfilePagerAdapter(requireContext(), childFragmentManager, it)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(ProfileR.layout.profile_tabbed_view, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val viewListener = ViewListener(view)
    // Binding waits until the view is inflated, and relies on onCreate having already set
    // pagerAdapter.
    profileFragmentDelegate.bind(viewListener, pagerAdapter, this)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Carousel items are rescaled after every configuration change, such as a rotation.
    scaleCarouselItemsTo(this)
  }

  companion object {
    @JvmField val ID = 8
    private val CLASS_NAME: String = ProfileFragment::class.java.name
    private val TAG = "ProfileFragment"
    public fun tag() = TAG
    fun className() = CLASS_NAME

    fun newInstance(): ProfileFragment = ProfileFragment().withParameter(ProfileParameter.CurrentUserParam)

    fun newInstance(
      userId: String,
      username: String,
      isFollowed: Boolean,
      relationship: Relationship?
    ) = ProfileFragment().withParameter(ProfileParameter.OtherUserParam(userId, username, isFollowed, relationship))
  }
}
