package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;

/**
 * The comment sheet of a short video: the video's comment list, with its write-a-comment bar, in a
 * dialog at the bottom of the screen. Its arguments come from the route: id (int, the news id),
 * key_str1 (the comment uuid) and title.
 */
@Route(path = "/common_page/common_page_dou_comment_dialog_fragment", name = "短视频评论")
public class DouCommentDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.commonpage_dialog_dou_comment, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        TextView titleView = view.findViewById(R.id.dou_comment_title);
        titleView.setText(args.getString("title", ""));
        view.findViewById(R.id.dou_comment_close).setOnClickListener(v -> dismiss());
        if (savedInstanceState == null) {
            Fragment commentFragment = (Fragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment")
                    .withInt("id", args.getInt("id"))
                    .withString("key_str1", args.getString("key_str1"))
                    .navigation();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.dou_comment_container, commentFragment)
                    .commit();
        }
        return view;
    }

    /**
     * Full width, the lower two thirds of the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Window window = getDialog().getWindow();
        window.setLayout(metrics.widthPixels, metrics.heightPixels * 2 / 3);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
