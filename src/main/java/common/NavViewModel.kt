package common

/** The home shell's view model, under the name the navigation package's factory and provider use. */
typealias NavViewModel = o.HomeNavViewModel
