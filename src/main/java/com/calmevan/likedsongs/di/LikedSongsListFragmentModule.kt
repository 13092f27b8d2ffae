/*
 * Supplies the liked-songs fragment's view model and its parent `FragmentManager`.
 * `provideViewModelProvider` captures the fragment's argument bundle in a `BoundFactory`. It pairs
 * that factory with the fragment in a `ViewModelResolver` and returns a `ViewModelLookup` whose
 * `get()` resolves the view model through it. When the factory creates an instance, it takes one
 * from the injected provider. It hands the bundle to it if it is a `BaseViewModel`, then clears it
 * if it is `Clearable`.
 */
package com.calmevan.likedsongs.di

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calmevan.likedsongs.LikedSongItem
import com.calmevan.likedsongs.LikedSongsCount
import com.calmevan.likedsongs.LikedSongsListFragment
import common.BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import o.LikedSongsListViewModel
import javax.inject.Provider
import support.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

abstract class LikedSongsListFragmentModule {
    init {
        StringDecoder.load(-2771535200365955994L)
    }

    abstract fun likedSongsCount(): LikedSongsCount

    abstract fun likedSongItem(): LikedSongItem

    companion object Providers {
        init {
            StringDecoder.load(-2771535200365955994L)
            StringDecoder.load(-8885921841188894287L)
            StringDecoder.load(-8885921841188894287L)
        }

        fun provideViewModelProvider(
            fragment: LikedSongsListFragment,
            provider: Provider<LikedSongsListViewModel>
        ): BoundViewModelProvider<LikedSongsListViewModel> {
            // `requireArguments()` throws `IllegalStateException` if the fragment has no
            // arguments. The bundle is captured now, not when the view model is later created.
            val arguments = fragment.requireArguments()
            val factory = BoundFactory(provider, arguments)
            val viewModelResolver = ViewModelResolver(fragment, factory)
            return ViewModelLookup(viewModelResolver)
        }

        fun provideFragmentManager(fragment: LikedSongsListFragment): FragmentManager {
            return fragment.parentFragmentManager
        }

        class BoundFactory(
            private val provider: Provider<LikedSongsListViewModel>,
            private val bundle: Bundle
        ) : ViewModelFactory {
            init {
                StringDecoder.load(7058571451015679757L)
            }

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = createModel(modelClass) as T

            /**
             * `check` passes only for `LikedSongsListViewModel` or a subclass. Requesting a
             * supertype such as `ViewModel` throws `IllegalStateException` with the message below.
             */
            fun createModel(modelClass: Class<*>): ViewModel {
                check(LikedSongsListViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${LikedSongsListViewModel::class}"
                }

                // Arguments are set before `clear()` runs, and both steps happen before the
                // instance is returned to the caller.
                return provider.get().apply {
                    if (this is BaseViewModel<*>) {
                        setArguments(bundle)
                    }

                    (this as? Clearable)?.clear()
                }
            }
        }

        class ViewModelLookup(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<LikedSongsListViewModel> {
            init {
                StringDecoder.load(-2869294338028451511L)
            }

            /**
             * Each call asks the resolver for the view model by class, so the result comes from
             * the factory set up above.
             */
            override fun get(): LikedSongsListViewModel {
                return resolver.resolve(LikedSongsListViewModel::class.java)
            }
        }
    }
}
