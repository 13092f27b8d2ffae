package o

/** The portrait now-playing view's delegate (com.calmevan.inclass.common.ui.NowPlayingPortrait) is its views' binder. */
typealias NowPlayingDelegate = app.NowPlayingPortraitViews
