package o

/** androidx's ViewModel under the name the view-model factories of this code bound their type parameter by. */
typealias getVolume = androidx.lifecycle.ViewModel
