package com.calmevan.social.dto.location
