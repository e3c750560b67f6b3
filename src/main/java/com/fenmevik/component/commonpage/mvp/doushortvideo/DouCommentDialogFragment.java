package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;

/**
 * The comments of a short video in a bottom sheet: the comment list of the item named by the "id"
 * and "key_str1" (comment uuid) arguments.
 */
@Route(path = "/common_page/common_page_dou_comment_dialog_fragment")
public class DouCommentDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commonpage_dialog_dou_comment, container, false);
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        Fragment comments = (Fragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment")
                .withInt("id", getArguments().getInt("id"))
                .withString("key_str1", getArguments().getString("key_str1"))
                .navigation();
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_lay, comments).commit();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels * 2 / 3);
    }
}
