package app

/** The offline presenter stands in o. */
typealias OfflinePresenter = o.OfflinePresenter
