/*
 * Callbacks for channel grid changes: entries moved between sections or reordered, a channel
 * selected, and edit mode toggled.
 */
package com.fenmevik.component.commonpage.mvp.newschanneldialog;

/**
 * 频道改变接口
 */
public interface OnChannelListener {

    void onMyChannelRemoved(int fromPosition, int toPosition);//我的栏目移至其他栏目

    void onChannelSelected(String selectedColumnId);//我的栏目选中

    void onChannelMoved(int fromPosition, int toPosition);//我的栏目位置交换

    void onEditModeChanged(boolean editMode);//编辑模式改变

    void onOtherChannelAdded(int fromPosition, int toPosition);//其他栏目添加(点击栏目添加)
}
