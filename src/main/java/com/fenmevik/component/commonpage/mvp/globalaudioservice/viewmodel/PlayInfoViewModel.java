package com.fenmevik.component.commonpage.mvp.globalaudioservice.viewmodel;

import android.arch.lifecycle.ViewModel;

/**
 * The play info of an activity's audio, kept across its configuration changes.
 */
public class PlayInfoViewModel extends ViewModel {
}
