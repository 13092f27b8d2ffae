package com.raltabex.dto.collections

/** The values that KotshiClassGroupHeroJsonAdapter beside this file reads and writes. */
enum class ClassGroupHero {
    LIGHT,
    DARK,
}
