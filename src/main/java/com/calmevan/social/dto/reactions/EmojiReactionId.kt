package com.calmevan.social.dto.reactions
