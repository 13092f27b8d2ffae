package o

// The using-class-quota sheet's delegate (shared.UsingClassQuotaSheetFragmentDelegate) and its phone
// and TV forms, under the names its module (UsingClassQuotaSheetFragmentModule) picks them by.

typealias KotshiPacketJsonAdapter = shared.UsingClassQuotaSheetFragmentDelegate

typealias PayloadModelAdapter = app.UsingClassQuotaMobileClickHandler

typealias isAttachedToWindow = shared.UsingClassQuotaTvSheetDelegate
