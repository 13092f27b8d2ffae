package shared

/** The delete-preload modal's view logic: binds its title and buttons and sets their texts for its mode. */
typealias PreloadModalPresenter = o.DeletePreloadModalFragmentDelegate
