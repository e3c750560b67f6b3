/*
 * Full-screen dialog listing daily login rewards in a four-column grid. initWindow finds the close
 * button, list and tips text, sets the grid's spans and gaps, and wires the close button. bindData
 * then sets the tips and an adapter over data.loginSet, whose LoginPointHolder rows show the day,
 * the points and a selected state. Closing dismisses the dialog and finishes the Activity passed
 * in.
 */
package com.fenmevik.component.mine.service.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.dialog.NormalFullDialog;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.mine.bean.LoginPointData;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;

public class LoginPointDialog extends NormalFullDialog implements View.OnClickListener {
    private ImageView closeView;
    private RecyclerView recyclerView;
    private TextView tipsView;
    /**
     * Host activity, kept so that closing the dialog can finish it too.
     */
    private Activity activity;

    public LoginPointDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void initWindow(Context context) {
        super.initWindow(context);
        closeView = findViewById(R.id.login_point_close);
        recyclerView = findViewById(R.id.login_point_rv);
        tipsView = findViewById(R.id.login_point_tips);

        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 6 spans two of the four columns. Items 0–3 fill the first row and 4, 5
                // and 6 (1 + 1 + 2) fill the second, so seven items make two full rows.
                if (position == 6) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Views being removed report NO_POSITION (−1) and get no offset.
                if (position < 0) return;
                // Under the span rule above, positions 3 and 6 end their rows, so they get no
                // right gap; every other cell gets 8 dp.
                if (position != 3 && position != 6) {
                    outRect.right = (int) ViewUtil.dp2px(LoginPointDialog.this.context, 8);
                }
            }
        });

        // Back presses and outside taps don't dismiss the dialog, so it closes through the close
        // button, which also finishes the host activity.
        setCancelable(false);

        closeView.setOnClickListener(this);
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(context).inflate(R.layout.dialog_login_point, null);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.login_point_close) {
            dismiss();
            // Without this, the empty host activity would stay on screen after the dialog closes.
            activity.finish();
        }
    }

    /**
     * Relies on initWindow having set tipsView and recyclerView. Null data or an empty loginSet
     * returns before anything is set, which leaves the tips unchanged and the list without an
     * adapter.
     */
    public void bindData(LoginPointData data) {
        if (data == null || data.loginSet == null || data.loginSet.size() == 0) {
            return;
        }
        tipsView.setText(data.tips);

        recyclerView.setAdapter(new BaseRecyclerAdapter<LoginPointData.LoginSetDTO>(data.loginSet, R.layout.dialog_login_point_rv_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
                // Routes holder creation through createHolder, so each row gets a
                // LoginPointHolder.
                return createHolder(view, layoutId, type);
            }

            public LoginPointHolder createHolder(View view, int layoutId, int type) {
                return new LoginPointHolder(view);
            }
        });
    }

    class LoginPointHolder extends BaseViewHolder {
        @BindView(R2.id.day)
        TextView day;
        @BindView(R2.id.score)
        TextView score;
        @BindView(R2.id.root)
        LinearLayout root;

        @Override
        public void setData(Object data, int position) {
            // Assumes every item is a LoginSetDTO; any other type throws ClassCastException.
            bind((LoginPointData.LoginSetDTO) data, position);
        }

        public LoginPointHolder(View itemView) {
            super(itemView);
        }

        public void bind(LoginPointData.LoginSetDTO dto, int position) {
            // The day label comes from the list position, not the DTO: position 0 reads 第1天 and
            // position 6 reads 第7天.
            day.setText("第" + (position + 1) + "天");
            score.setText("+" + dto.point);
            // A non-empty loginTime marks the day as logged in and selects the row; null or empty
            // leaves it unselected.
            if (TextUtils.isEmpty(dto.loginTime)) {
                root.setSelected(false);
            } else {
                root.setSelected(true);
            }
        }
    }
}
