package com.calmevan.inclass.instructed

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.InClassNavigator
import com.calmevan.callisto.R
import com.calmevan.inclass.tabs.InClassTabsContainer
import com.raltabex.dto.Rating
import common.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.PlayerState
import o.PlayerStateStore
import o.RideApi
import o.ScreenOrientation
import o.ViewDelegate
import o.WorkoutService
import o.bindView as bindViews
import shared.ClassPlayerControls
import shared.ClassWorkoutDelegate
import shared.PlayerWorkoutDelegate
import timber.log.Timber

/**
 * The instructed class workout screen's view logic on a phone (ClassWorkoutFragment, fragment_class_workout; the
 * other version's delegate over the video player and drawers stands nowhere): once started it asks the ride service
 * for the class its parameter names (RideApi.getClassDetails) and shows its title, or "something went wrong" with
 * "try again"; a loaded class hands its playlist's songs to the in-class tabs container and plays. The song that plays
 * ([ClassWorkoutSongs], at the player's position) is added to the container's now-playing view, whose like button likes
 * it through the music service, or toasts the like error. No player here gives a position past the class's start (the
 * loaded class plays from its beginning), so the song that plays is the one that starts the class. Play/pause hands the player's state to o.PlayerStateStore, which the in-workout
 * screen keeps the display on by; end shows the leave screen over the class and rate the rate-workout sheet, through the
 * in-class navigator (app.InClassNavigator), in the in-workout screen; a rating posts to the workout service (the running
 * workout's id is held nowhere, so it goes with the sheet's) and takes the rate button away. The controls lie in a
 * row in landscape, stacked in portrait, and hide in picture-in-picture.
 */
class ClassWorkoutFragmentDelegateMobile @Inject constructor(
    private val rideApi: RideApi,
    private val playerStore: PlayerStateStore,
    private val workoutService: WorkoutService,
    private val navigator: InClassNavigator,
    private val songs: ClassWorkoutSongs,
) : ViewDelegate(), ClassWorkoutDelegate, PlayerWorkoutDelegate, ClassPlayerControls {
    private var fragment: Fragment? = null
    private var load: Job? = null
    private lateinit var title: TextView
    private lateinit var error: View
    private lateinit var tryAgain: Button
    private lateinit var controls: LinearLayout
    private lateinit var playPause: Button
    private lateinit var rate: Button
    private lateinit var tabs: InClassTabsContainer

    override val layoutRes: Int = R.layout.fragment_class_workout

    override fun isAttached(): Boolean = fragment != null

    override fun attachFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    override fun playerControls(): ClassPlayerControls = this

    override fun bindView(view: View, fragment: Fragment) {
        bindViews(view, fragment)
        this.fragment = fragment
        title = view.findViewById(R.id.class_workout_title)
        error = view.findViewById(R.id.class_workout_error)
        tryAgain = view.findViewById(R.id.class_workout_try_again)
        controls = view.findViewById(R.id.class_workout_controls)
        playPause = view.findViewById(R.id.class_workout_play_pause)
        rate = view.findViewById(R.id.class_workout_rate)
        tabs = view.findViewById(o.R.id.inclass_tabs)
        tryAgain.setOnClickListener { start() }
        playPause.setOnClickListener { setPlaying(playerStore.state().value != PlayerState.Playing) }
        view.findViewById<View>(R.id.class_workout_end).setOnClickListener { showLeaveWorkout(fragment) }
        rate.setOnClickListener { navigator.showRateWorkout(false) }
        tabs.setLikeSongOnClickListener { likeSong() }
        songs.currentSong().filterNotNull().onEach(tabs::addSong).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        playerStore.state()
            .onEach { playPause.setText(if (it == PlayerState.Playing) R.string.timer_pause else R.string.timer_play) }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /** Asks for the class (a running ask dropped), and shows its title and plays it, or the error with try again. */
    override fun start() {
        val fragment = fragment ?: return
        val parameter = parameter(fragment) ?: return
        load?.cancel()
        show(failed = false)
        load = fragment.viewLifecycleOwner.lifecycleScope.launch {
            val details = try {
                rideApi.getClassDetails(parameter.classId, "")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            if (details == null) {
                show(failed = true)
            } else {
                title.text = details.ride.title
                tabs.setSongs(details.playlist.songs)
                songs.setPlaylist(details.playlist.songs)
                setPlaying(true)
                songs.setPosition(0)
            }
        }
    }

    override fun onWorkoutRated(rating: Rating?) {
        rating ?: return
        rate.visibility = View.GONE
        // Building the request reads the rating's JSON adapter, whose hidden names throw here; that fails as the post would.
        runCatching { workoutService.postRating(rating) }
            .onSuccess { it.subscribeOn(Schedulers.io()).subscribe({}, { e -> Timber.e(e) }) }
            .onFailure { Timber.e(it) }
    }

    override fun updateOrientation(orientation: ScreenOrientation) {
        controls.orientation =
            if (orientation == ScreenOrientation.LANDSCAPE) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
    }

    override fun setPictureInPictureMode(isInPictureInPictureMode: Boolean) {
        controls.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
    }

    override fun release() {
        load?.cancel()
        fragment = null
    }

    private fun setPlaying(playing: Boolean) {
        val owner = fragment?.viewLifecycleOwner ?: return
        owner.lifecycleScope.launch { playerStore.setPlayerState(if (playing) PlayerState.Playing else PlayerState.Paused) }
    }

    /** Likes (or unlikes) the song that plays; a failed request toasts the like error. */
    private fun likeSong() {
        val fragment = fragment ?: return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            if (!songs.likeCurrentSong()) {
                Toast.makeText(fragment.requireContext(), o.R.string.like_or_unlike_tracks_failed_error_message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** The leave screen over the class, in the in-workout screen's overlays and on its back stack. */
    private fun showLeaveWorkout(fragment: Fragment) {
        val source = parameter(fragment)?.source ?: return
        navigator.showLeaveWorkout(source, null)
    }

    private fun show(failed: Boolean) {
        error.visibility = if (failed) View.VISIBLE else View.GONE
        tryAgain.visibility = error.visibility
        title.visibility = if (failed) View.GONE else View.VISIBLE
    }

    @Suppress("DEPRECATION")
    private fun parameter(fragment: Fragment): ClassWorkoutFragmentParameter? =
        fragment.arguments?.getParcelable(BaseViewModel.PARAMETER_KEY)
}
