package com.raltabex.dto.justwithgoals

data class WithGoalRequest(
	val metricType: WithGoalMetricTypeRequest,
	val metricUnit: WithGoalMetricUnitRequest,
	val targetValue: Float
)
