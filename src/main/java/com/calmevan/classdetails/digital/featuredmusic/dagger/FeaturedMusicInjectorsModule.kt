package com.calmevan.classdetails.digital.featuredmusic.dagger

import com.calmevan.classdetails.digital.featuredmusic.FeaturedMusic
import com.calmevan.classdetails.digital.featuredmusic.Playlist
import com.calmevan.classdetails.digital.featuredmusic.PlaylistItem
import com.calmevan.classdetails.digital.featuredmusic.TopArtists
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import o.PlaylistPositionFormatter
import o.PositionFormatter

/**
 * The injectors of the class details' featured music views (the section, its top artists, its
 * playlist and the playlist's rows), which inject themselves through the activity they are shown
 * in, while the class details screen's module (ClassDetailsFragmentModule) is kept out.
 */
@Module
abstract class FeaturedMusicInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributeFeaturedMusic(): FeaturedMusic

    @ContributesAndroidInjector
    abstract fun contributeTopArtists(): TopArtists

    @ContributesAndroidInjector
    abstract fun contributePlaylist(): Playlist

    @ContributesAndroidInjector(modules = [PlaylistItemModule::class])
    abstract fun contributePlaylistItem(): PlaylistItem

    @Module
    abstract class PlaylistItemModule {
        @Binds
        abstract fun bindPositionFormatter(formatter: PlaylistPositionFormatter): PositionFormatter
    }
}
