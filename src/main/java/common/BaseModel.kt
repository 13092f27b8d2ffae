package common

/** The view model that the factories create (androidx ViewModel), under the name their create(Class) bounds use. */
typealias BaseModel = androidx.lifecycle.ViewModel
