package shared

/** The connect-contacts screen's view model, under the name its module imports. */
typealias ConnectContactsViewModel = app.ConnectContactsViewModel
