// Stand-in for Mapbox Maps' expression DSL functions (com.mapbox.maps.extension.style.expressions
// .dsl.generated, Mapbox's private repository, not reachable here): interpolate, match and get,
// as the project's style code calls them.
package com.mapbox.maps.extension.style.expressions.dsl.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression

fun interpolate(block: Expression.InterpolatorBuilder.() -> Unit): Expression = Expression.interpolator(block)

fun match(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.build("match", block)

fun get(key: String): Expression = Expression.build("get") { literal(key) }
