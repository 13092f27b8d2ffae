package o

/** Where the view holders and formatters read their strings by resource id: the app's resources. */
typealias StringSource = SystemResources
