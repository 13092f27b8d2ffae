package com.calmevan.social.dto
