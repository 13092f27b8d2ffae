package app

/** GrantedPermissionsView's and DialogAuthorityView's base is the view delegate. */
typealias BindableView = o.ViewDelegate
