package o

// Stateless element; chaining, folding and predicate checks use the RegionCode.Scope defaults.
object RegionScopeMarker : RegionCode.Scope
