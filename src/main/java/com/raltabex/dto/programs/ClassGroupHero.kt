package com.raltabex.dto.programs

/** The values that KotshiClassGroupHeroJsonAdapter beside this file reads and writes. */
enum class ClassGroupHero {
    DARK,
    LIGHT,
}
