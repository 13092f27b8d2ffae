package o

// The string side of app.ResourceProvider under the name that the views here take it by.
typealias StringResolver = app.StringResolver
