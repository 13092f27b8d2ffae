/*
 * A bottom drawer for portrait orientation that inflates its layout into itself and hands all of
 * its setters to an injected delegate. Construction first inflates the layout. Outside the layout
 * editor, it then injects the delegate and binds it to a container wrapping this view, so every
 * setter relies on that binding having run. Most setters call the delegate directly. The ones for
 * multi-channel audio visibility, orientation, casting and multi-audio clicks instead go through
 * the delegate class's static dispatch, passing an argument array that starts with the delegate.
 */
package com.calmevan.inclass.instructed.drawer.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.raltabex.dto.music.PlaylistSong
import common.BottomDrawerForPortraitOrientationDelegate
import common.BoundViewContainer
import javax.inject.Inject as Injected
import common.R
import common.ViewInjector
import java.lang.reflect.InvocationTargetException

class BottomDrawerForPortraitOrientation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Set by ViewInjector.inject during init. As a lateinit it stays unset in edit mode, where any
     * setter would throw UninitializedPropertyAccessException.
     */
    @Injected
    internal lateinit var delegate: BottomDrawerForPortraitOrientationDelegate

    init {
        // Inflating with this as the root makes the layout's views children of this FrameLayout,
        // so they exist before the delegate binds to them.
        View.inflate(this.context, R.layout.bottom_drawer_for_portrait_orientation, this)

        // Layout editor previews skip injection and binding, so only the inflated layout is shown
        // there.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            // Binding must come after inject, because the delegate is not initialized until the
            // injector sets it.
            delegate.bind(BoundViewContainer(this))
        }
    }

    fun setClassInfo(title: String, genre: String, trainerNames: String?) {
        delegate.setClassInfo(title, genre, trainerNames)
    }

    fun setShowMultiChannelAudioButtonVisibility(isVisible: Boolean) {
        val drawerDelegate = delegate
        // The array holds the delegate first and then the value. The last argument is
        // System.identityHashCode of the delegate, looked up through reflection, so it differs for
        // each delegate instance.
        BottomDrawerForPortraitOrientationDelegate.dispatch(
            arrayOf<Any?>(drawerDelegate, isVisible), -910912521, 910912521,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, drawerDelegate) as Int
        )
    }

    fun setCalorieCount(calorieCount: String) {
        delegate.setCalorieCount(calorieCount)
    }

    fun setClassComplete() {
        delegate.setClassComplete()
    }

    fun setIconSize(isTablet: Boolean) {
        // Always passes true as the second argument, so callers of this view cannot choose that
        // flag.
        delegate.setIconSize(isTablet, true)
    }

    fun setChangeOrientationOnClick(onClick: OnClickListener) {
        val drawerDelegate = delegate
        // Calls into the delegate through its static dispatcher, keyed by the delegate's identity hash.
        BottomDrawerForPortraitOrientationDelegate.dispatch(
            arrayOf<Any?>(drawerDelegate, onClick), 1019689335, -1019689334,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, drawerDelegate) as Int
        )
    }

    /**
     * Declares, for Java callers, the checked exceptions that Class.forName, getMethod and invoke
     * can raise in the identityHashCode lookup below.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun setChangeOrientationButtonVisibility(visibility: Boolean) {
        val drawerDelegate = delegate
        BottomDrawerForPortraitOrientationDelegate.dispatch(
            arrayOf<Any?>(drawerDelegate, visibility), -477154645, 477154650,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, drawerDelegate) as Int
        )
    }

    /**
     * Follows the same dispatch shape, and the Boolean is boxed into the Any? array.
     */
    fun setIsCastingAvailable(isCastingAvailable: Boolean) {
        val drawerDelegate = delegate
        BottomDrawerForPortraitOrientationDelegate.dispatch(
            arrayOf<Any?>(drawerDelegate, isCastingAvailable), -1024647066, 1024647068,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, drawerDelegate) as Int
        )
    }

    fun setMultiAudioOnClick(onClick: OnClickListener) {
        val drawerDelegate = delegate
        BottomDrawerForPortraitOrientationDelegate.dispatch(
            arrayOf<Any?>(drawerDelegate, onClick), 1035492504, -1035492500,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, drawerDelegate) as Int
        )
    }

    fun setHasCaptions(hasCaptions: Boolean) {
        delegate.setHasCaptions(hasCaptions)
    }

    fun setSubtitlesOnClick(onClick: OnClickListener) {
        delegate.setSubtitlesClickListener(onClick)
    }

    /**
     * Passes the state and both callbacks on unchanged, leaving the delegate to interpret the
     * endWorkoutState value.
     */
    fun setEndWorkoutProps(endWorkoutState: Int, onShadeShown: () -> Unit, onFinishWorkout: () -> Unit) {
        delegate.setEndWorkoutProps(endWorkoutState, onShadeShown, onFinishWorkout)
    }

    fun setConnectDevicesOnClick(onClick: OnClickListener) {
        delegate.setConnectDevicesClickListener(onClick)
    }

    fun setPlaylistSongs(playlistSongs: List<PlaylistSong>) {
        delegate.setPlaylistSongs(playlistSongs)
    }

    /**
     * Takes a plain function instead of an OnClickListener and passes it straight to the delegate.
     */
    fun setLikeSongOnClickListener(onClick: () -> Unit) {
        delegate.setLikeSongOnClickListener(onClick)
    }

    fun setCurrentSong(currentSong: PlaylistSong) {
        delegate.setCurrentSong(currentSong)
    }

    fun setConnectedDevicesState(hasConnectedDevices: Boolean) {
        delegate.setConnectedDevicesState(hasConnectedDevices)
    }
}
