package shared

/**
 * The featured music section's delegate (FeaturedMusic), the decompiled o.FeaturedMusicFragment
 * under the name the view uses: it binds the top artists and the playlist and shows a playlist.
 */
typealias FeaturedMusicDelegate = o.FeaturedMusicFragment
