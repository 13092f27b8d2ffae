package com.calmevan.social.dto.user
