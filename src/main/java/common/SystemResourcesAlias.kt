package common

typealias SystemResources = o.SystemResources
