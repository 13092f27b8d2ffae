/*
 * Fills a hero class card from a HeroClassItem. bind writes the ride's difficulty, title, subtitle
 * and image into views found by id, then sets the start button's loading state and the card's
 * click action. Request listeners attached in onCreate or bindListener send visibility changes to
 * applyVisibility. applyVisibility toggles the start button and reports the ids of shown views.
 */
package app

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.classthumbnail.digital.hero.ClassSubtitle
import com.calmevan.classthumbnail.digital.hero.HeroClassDifficulty
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.Ride
import com.raltabex.imagesupport.Radius

/**
 * Binds a [HeroClassItem] to the hero class views.
 */
class AlvaRia @Injected constructor(
    private val host: DimensionResolver,
    private val notifier: VisibilityNotifier
) : ViewHolderBase() {
    private val classDifficulty by views().find<HeroClassDifficulty>(HeroR.id.class_difficulty)
    private val classTitle by views().find<TextView>(HeroR.id.class_title)
    private val classSubtitle by views().find<ClassSubtitle>(HeroR.id.class_subtitle)
    private val classThumbnail by views().find<SimpleDraweeView>(HeroR.id.class_thumbnail)
    private val startButton by views().find<Button>(HeroR.id.start_button)

    /**
     * Built on first access in bindImage, so the thumbnail view and the tiny corner radius are
     * resolved then, not at construction.
     */
    private val resolver by lazy {
        ThumbnailLoaders.create(
            classThumbnail,
            Radius.DefinedRadius(host.resolve(DesignR.dimen.tiny))
        )
    }

    override fun onCreate(scope: HolderScope) {
        super.onCreate(scope)
        // the start button follows the visibility reported by the request listener
        rootView().attachRequestListener { listener ->
            listener.setOnVisibilityChanged(
                this::applyVisibility
            )
        }
    }

    fun bindListener(listener: RequestListener) {
        rootView().attachRequestListener(listener) { l ->
            l.setOnVisibilityChanged(this::applyVisibility)
            // Unlike the listener attached in onCreate, this one is also enabled after its
            // visibility callback is set.
            l.setEnabled(true)
        }
    }

    fun bind(hero: HeroClassItem) {
        bindRide(hero.ride)
        startButton.setLoading(hero.isLoading)
        // Set on each bind and replaces the previous click listener, so a reused card reports its
        // latest ride.
        rootView().setOnClickListener { hero.onClick(hero.ride) }
    }

    private fun bindRide(ride: Ride) {
        classDifficulty.setDifficulty(ride.difficultyLevel)
        // An Unknown difficulty hides the badge, though setDifficulty above still receives that
        // value.
        classDifficulty.setVisible(ride.difficultyLevel != ClassDifficulty.Unknown)
        classTitle.setText(ride.title)
        classSubtitle.setClass(ride)
        bindImage(ride.imageUrl)
    }

    private fun bindImage(url: String?) {
        // A null, empty or whitespace-only URL loads the bundled default hero background through
        // the fallback path instead.
        if (url.isNullOrBlank()) {
            resolver.loadFallback(
                ResourceUris.forResource(ImageR.drawable.hero_default_background).toString()
            )
        } else {
            resolver.load(url)
        }
    }

    /**
     * Shows or hides the start button and, when it is shown,
     * reports the id of [view] to [notifier].
     */
    private fun applyVisibility(view: View, boolean: Boolean) {
        // Runs on every visibility change, so a view that is shown repeatedly sends its id each
        // time.
        startButton.setVisible(boolean)

        // quickly return if the button isn't visibile
        if (!boolean) {
            return
        }

        // otherwise notify the notifier with the view's id
        notifier.notifyVisible(view.id)
    }
}
