package shared

/** The routes modal's view logic under the name PublicOrPrivateRoutesModalFragment injects it by. */
typealias PublicOrPrivateRoutesViewDelegate = o.PublicOrPrivateRoutesModalFragmentDelegate
