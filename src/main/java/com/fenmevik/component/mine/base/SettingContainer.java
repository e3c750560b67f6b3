package com.fenmevik.component.mine.base;

import com.qmuiteam.qmui.R;

/**
 * Describe -- 配置文件
 */
public class SettingContainer {

    // 全站 dialog 统一使用 QMUI_Dialog 样式
    public static final int dialogStyle = R.style.QMUI_Dialog;
}
