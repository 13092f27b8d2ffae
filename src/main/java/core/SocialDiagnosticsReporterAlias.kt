package core

typealias SocialDiagnosticsReporter = common.SocialDiagnosticsReporter
