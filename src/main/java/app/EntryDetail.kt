package app

/** The details an entry carries stand under the name EntryDetails. */
typealias EntryDetail = EntryDetails
