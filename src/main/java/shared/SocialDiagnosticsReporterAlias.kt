package shared

typealias SocialDiagnosticsReporter = common.SocialDiagnosticsReporter
