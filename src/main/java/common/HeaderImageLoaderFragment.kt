package common

import com.raltabex.dagger.support.DaggerViewHostFragment

/**
 * The image loader a profile tab hands its host (LikedSongsListFragment: its delegate serves as
 * one). Nothing in the tree shows what the host asks of it, so it has no members.
 */
interface HeaderImageLoader

/** A profile tab that serves a [HeaderImageLoader] (LikedSongsListFragment). */
abstract class HeaderImageLoaderFragment : DaggerViewHostFragment() {
    abstract val glideImageLoader: HeaderImageLoader
}
