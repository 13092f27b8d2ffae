package common

typealias ResourceProvider = app.ResourceProvider
