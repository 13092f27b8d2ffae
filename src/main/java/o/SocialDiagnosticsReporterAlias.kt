package o

typealias SocialDiagnosticsReporter = common.SocialDiagnosticsReporter
