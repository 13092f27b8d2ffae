package o

/** Where DimenReader and BitmapSizer read dimension resources: the app's ResourceProvider. */
typealias DimensionSource = app.ResourceProvider
