package com.calmevan.wearos.common.auth;

public final class R {
  private R() {
  }
}
