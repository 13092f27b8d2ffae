package com.calmevan.social.feed.dto
