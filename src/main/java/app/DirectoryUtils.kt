package app

/** The directory helpers under the name the ESP file writers use. */
typealias DirectoryUtils = o.FileUtil
