/*
 * Builds the liked-songs list screen's view model: a factory made for each fragment gets a new
 * instance from the injected provider, restores it from the fragment's arguments and then
 * initializes it. The returned supplier only asks the builder for the view model when get is
 * called. The abstract methods declare the count and item types this module contributes.
 */
package com.calmevan.profile.screen.dagger

import com.calmevan.profile.screen.music.LikedSongItem
import com.calmevan.profile.screen.music.LikedSongsCount
import com.calmevan.profile.screen.music.LikedSongsListFragment
import javax.inject.Provider
import androidx.lifecycle.ViewModel as BaseViewModel
import o.InitializableViewModel
import o.LikedSongsViewModel
import o.RestorableViewModel
import o.ViewModelBuilder
import common.ViewModelSupplier

abstract class LikedSongsListFragmentModule {
    companion object {
        fun provideLikedSongsViewModel(
            fragment: LikedSongsListFragment,
            viewModelProvider: Provider<LikedSongsViewModel>
        ): ViewModelSupplier<LikedSongsViewModel> {
            // Read before any view model is requested, so a fragment without arguments fails here
            // with an IllegalStateException.
            val arguments = fragment.requireArguments()
            // Creates the view model from the injected provider and hands it the fragment's arguments
            val factory = object : ViewModelBuilder.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // Fails for classes other than LikedSongsViewModel or its subtypes, so the
                    // unchecked cast below only covers those.
                    check(LikedSongsViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${LikedSongsViewModel::class}"
                    }
                    // Restore runs before initialize, so initialization sees state taken from the
                    // arguments.
                    val viewModel: BaseViewModel = viewModelProvider.get()
                    (viewModel as? RestorableViewModel)?.restoreState(arguments)
                    (viewModel as? InitializableViewModel)?.initialize()
                    return viewModel as T
                }
            }
            val builder = ViewModelBuilder(fragment, factory)
            return object : ViewModelSupplier<LikedSongsViewModel> {
                override fun get(): LikedSongsViewModel = builder.get(LikedSongsViewModel::class.java)
            }
        }
    }

    abstract fun likedSongsCount(): LikedSongsCount

    abstract fun likedSongItem(): LikedSongItem
}
