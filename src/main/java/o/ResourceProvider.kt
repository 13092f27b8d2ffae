package o

typealias ResourceProvider = app.ResourceProvider
