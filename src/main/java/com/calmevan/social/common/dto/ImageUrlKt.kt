package com.calmevan.social.common.dto
