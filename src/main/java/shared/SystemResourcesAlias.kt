package shared

typealias SystemResources = o.SystemResources
