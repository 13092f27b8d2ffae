package app

typealias SocialDiagnosticsReporter = common.SocialDiagnosticsReporter
