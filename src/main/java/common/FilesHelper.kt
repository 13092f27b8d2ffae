package common

/** The files helper, o.FileHelper, under the name PagesCacheModule imports. */
typealias FilesHelper = o.FileHelper
