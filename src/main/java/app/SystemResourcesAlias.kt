package app

typealias SystemResources = o.SystemResources
