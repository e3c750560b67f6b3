package com.fenmevik.component.commonpage.mvp.globalaudioservice.viewmodel;

import android.arch.lifecycle.ViewModel;

/**
 * The view model a page gets through GlobalMp3PlayerManger.withPlayInfoViewModel; nothing reads it yet.
 */
public class PlayInfoViewModel extends ViewModel {
}
