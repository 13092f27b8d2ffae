package app

/** One row that a home-module mapper builds from a module item (see [ProgramModuleRow]). */
interface ModuleRowInfo
