package com.raltabex.dto.homescreen

// ID used for the greeting content item
const val GreetingContentItemId = "-1"
