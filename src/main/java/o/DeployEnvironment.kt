package o

/** The environment the app is deployed against (PROD, QA1, QA2, DEV). */
typealias DeployEnvironment = app.ApiEnvironment
