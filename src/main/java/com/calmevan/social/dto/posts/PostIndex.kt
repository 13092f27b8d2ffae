package com.calmevan.social.dto.posts
