package o

/** The unified preferences screen's view model, under the name its module (UnifiedPreferencesFragmentModule) uses. */
typealias UnifiedPreferencesViewModel = app.UnifiedPreferencesViewModel
