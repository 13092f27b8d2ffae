/*
 * Binds a ride item to a focusable hero cover: a difficulty badge, title, subtitle, thumbnail
 * image and start button with a loading state. Focus changes on the root go to onItemSelected,
 * which toggles the start button and records the focused view's id in the shared tracker. The
 * bound views are used only after the delegate's views are bound, so bindCallback should follow
 * onViewsBound.
 */
package o

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.classthumbnail.digital.hero.ClassSubtitle
import com.calmevan.classthumbnail.digital.hero.HeroClassDifficulty
import com.calmevan.imagesupportfoundation.Radius
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.Ride

class HeroClassDelegate @InjectConstructor constructor(
    private val resourceProvider: ResourceProvider,
    private val focusTracker: FocusedViewTracker
) : ViewDelegate() {
    private val classDifficulty: HeroClassDifficulty by getDelegatedViewFinder().bindView(CoverR.id.class_difficulty, HeroClassDifficulty::class)
    private val classTitle: TextView by getDelegatedViewFinder().bindView(CoverR.id.class_title, TextView::class)
    private val classSubtitle: ClassSubtitle by getDelegatedViewFinder().bindView(CoverR.id.class_subtitle, ClassSubtitle::class)
    private val classThumbnail: SimpleDraweeView by getDelegatedViewFinder().bindView(CoverR.id.class_thumbnail, SimpleDraweeView::class)
    private val startButton: Button by getDelegatedViewFinder().bindView(CoverR.id.start_button, Button::class)

    override fun onViewsBound(p0: DelegateViews) {
        super.onViewsBound(p0)
        getRoot().handleFocusChange { handler ->
            handler.onFocusChange(this::onItemSelected)
        }
    }

    // The start button is only shown while the cover has focus; the focused view is reported.
    private fun onItemSelected(p0: View, p1: Boolean) {
        startButton.setVisible(p1)
        if (p1) {
            // Only gaining focus updates the tracker; losing focus leaves the last id in place.
            focusTracker.setFocusedViewId(p0.getId())
        }
    }

    private fun bindRide(p0: Ride) {
        classDifficulty.setDifficulty(p0.difficultyLevel)
        // The difficulty is still set when Unknown, but the badge is then hidden.
        classDifficulty.setVisible(p0.difficultyLevel != ClassDifficulty.Unknown)
        classTitle.setText(p0.title)
        classSubtitle.setClass(p0)
        loadImage(p0.imageUrl)
    }

    // Falls back to the default hero background when the ride has no image.
    private fun loadImage(p0: String?) {
        // A null, empty or whitespace-only URL all take the fallback branch.
        if (p0 != null && !p0.isBlank()) {
            backgroundImage.load(p0)
        } else {
            backgroundImage.loadResource(ResourceUris.fromResource(DrawableR.drawable.hero_default_background).toString())
        }
    }

    // Loader for the thumbnail with slightly rounded corners.
    private val backgroundImage: ThumbnailLoader by lazy {
        // Built lazily on the first image load, so classThumbnail must already be bound by then.
        classThumbnail.toImageLoader(Radius.DefinedRadius(resourceProvider.getDimensionPixelSize(DimenR.dimen.tiny_2dp)))
    }

    fun bindCallback(p0: HeroClassItem) {
        bindRide(p0.ride)
        startButton.setLoading(p0.isLoading)
        // Each bind replaces the click listener, so a click reports the ride of the item bound
        // last.
        getRoot().setOnClickListener { p0.onClick.invoke(p0.ride) }
    }

    /**
     * Unlike onViewsBound, this uses the given handler and enables it after attaching the same
     * focus callback.
     */
    fun observeCallback(p0: FocusChangeHandler) {
        getRoot().handleFocusChange(p0) { handler ->
            handler.onFocusChange(this::onItemSelected)
            handler.setEnabled(true)
        }
    }
}
