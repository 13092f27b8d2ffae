package shared

/** The share-invite modal's view logic (ShareInviteFragment), built as app.ShareInviteViewBinder. */
typealias ShareInviteDelegate = app.ShareInviteViewBinder
