package com.fenmevik.component.commonpage.mvp.tel;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;

/**
 * 拨打电话列表: the hotlines (commonpage_tel_list, "name,number" each); a tap opens the dialer
 * with the number.
 */
@Route(path = "/common_page/tel_dialog_fragment")
public class TelDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commonpage_dialog_tel, container, false);
        String[] tels = getResources().getStringArray(R.array.commonpage_tel_list);
        String[] labels = new String[tels.length];
        for (int i = 0; i < tels.length; i++) {
            String[] parts = tels[i].split(",");
            labels[i] = parts[0] + "  " + parts[1];
        }
        ListView listView = view.findViewById(R.id.lv_tel);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
        listView.setOnItemClickListener((parent, item, position, id) -> {
            dismiss();
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tels[position].split(",")[1])));
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
