package o

// The static view visibility helpers (o/ViewVisibilityExtensions.kt) under the name that
// PortalItemBannerHolder and app's InstructedClassController call them by.
typealias ViewExtensions = ViewVisibility
