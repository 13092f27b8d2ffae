package common

/** The membership price announcement's view model, under the name its module uses. */
typealias AnnouncementViewModel = o.AnnouncementModalViewModel
