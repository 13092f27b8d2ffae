package app

// The in-class metric tiles' base, under the name the rowing tile takes it by: a view delegate
// whose views are bound through delegatedViewFinder (as HeartRateTileViewHolder's are).
typealias BaseTileViewHolder = o.DelegatedViewHolder
