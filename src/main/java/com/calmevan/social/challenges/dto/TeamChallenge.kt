package com.calmevan.social.challenges.dto
