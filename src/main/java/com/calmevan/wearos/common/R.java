package com.calmevan.wearos.common;

public final class R {
  private R() {
  }

  public static final class string {
    public static int strive_score = 0x7f130b9b;

    private string() {
    }
  }
}
