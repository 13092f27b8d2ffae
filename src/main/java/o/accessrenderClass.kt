package o

/** androidx's CreationExtras under the name the view-model factories of this code take them by. */
typealias accessrenderClass = androidx.lifecycle.viewmodel.CreationExtras
