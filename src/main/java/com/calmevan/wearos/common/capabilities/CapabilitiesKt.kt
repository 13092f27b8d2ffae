package com.calmevan.wearos.common.capabilities
