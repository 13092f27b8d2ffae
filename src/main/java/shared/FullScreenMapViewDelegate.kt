package shared

/** The full-screen map's view logic under the name FullScreenMapFragment injects it by. */
typealias FullScreenMapViewDelegate = o.FullScreenMapDelegate
