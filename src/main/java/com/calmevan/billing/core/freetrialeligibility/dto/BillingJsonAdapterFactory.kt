package com.calmevan.billing.core.freetrialeligibility.dto

import o.WeekHeader

/**
 * Creates JSON Adapters to parse api responses
 */
internal object BillingJsonAdapterFactory : WeekHeader.BuiltInFictitiousFunctionClassFactory by KotshiBillingJsonAdapterFactory
