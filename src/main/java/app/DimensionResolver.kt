package app

// The app's resource reader under the name that the files here take it as (as the files that
// import app.ResourceProvider as DimensionResolver do): it turns dimension ids into pixels.
typealias DimensionResolver = app.ResourceProvider
