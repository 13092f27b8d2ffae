package common

// The tutorial store and its components under the names that files in this package import.
typealias TutorialComponentStore = o.TutorialComponentStore
typealias TutorialComponents = o.TutorialComponent
