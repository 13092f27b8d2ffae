package o

/** The Epoxy model base keyed by a String id whose bind takes the untyped view (EmptyPlaylistModel). */
typealias KeyedLayoutModel = BaseEpoxyModel<Any>
