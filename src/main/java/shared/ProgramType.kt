package shared

/**
 * How a program screen is opened (InProgressProgramParameter keeps it by name). Its openers pass their
 * default, as o.ProgramNavigator (NavigationOptions.DEFAULT) and app.ProgramsLauncher
 * (AutoAdvanceMode.DEFAULT), other versions of it, do; no file names another.
 */
enum class ProgramType { DEFAULT }
