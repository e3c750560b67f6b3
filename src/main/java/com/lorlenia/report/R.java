package com.lorlenia.report;

public final class R {

  /**
   * 静态类,禁止实例化
   */
  private R() {
  }

}
