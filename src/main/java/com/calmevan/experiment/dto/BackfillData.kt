package com.calmevan.experiment.dto

/**
 * Data regarding an experiment that requires backfilling.
 */
class BackfillData(
    public val experimentKey: String,
    public val variationKey: String,
    public val userId: String,
)
