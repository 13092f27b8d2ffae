package app

import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import o.BaseViewDelegate

/**
 * The views of the now-playing screen, bound by each layout variant (NowPlayingPortraitViews).
 */
abstract class NowPlayingViews : BaseViewDelegate() {
    abstract fun getArtworkView(): SimpleDraweeView

    abstract fun getTitleView(): TextView

    abstract fun getArtistsView(): TextView

    abstract fun getLikeButton(): ImageView

    abstract fun getCornerRadius(): Int
}
