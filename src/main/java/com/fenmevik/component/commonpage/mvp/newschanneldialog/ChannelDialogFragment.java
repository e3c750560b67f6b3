package com.fenmevik.component.commonpage.mvp.newschanneldialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;
import com.fenmevik.component.commonservice.newschanneldialog.NewChannelEvent;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 频道编辑: "my" channels (dataSelected) above the other channels (dataUnSelected). A tap opens a
 * channel, edit mode removes, adds and drags channels; on close the new order goes back to the
 * news tab.
 */
@Route(path = "/common_page/common_page_channel_dialog_fragment")
public class ChannelDialogFragment extends DialogFragment implements OnChannelListener {

    private final List<Channel> channels = new ArrayList<>();
    private ChannelAdapter adapter;
    private TextView tvEdit;
    private boolean editMode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        channels.add(title("我的栏目", 1));
        addAll(getArguments().getParcelableArrayList("dataSelected"), 3);
        channels.add(title("其他栏目", 2));
        addAll(getArguments().getParcelableArrayList("dataUnSelected"), 4);
    }

    private static Channel title(String text, int type) {
        Channel channel = new Channel();
        channel.setUrl(text);
        channel.setType(type);
        return channel;
    }

    private void addAll(List<Channel> list, int type) {
        if (list == null) return;
        for (Channel channel : list) {
            channel.setType(type);
            channels.add(channel);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commonpage_dialog_channel, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                return type == 1 || type == 2 ? 4 : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragCallback());
        adapter = new ChannelAdapter(getContext(), channels, itemTouchHelper);
        adapter.setOnChannelListener(this);
        recyclerView.setAdapter(adapter);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        tvEdit = view.findViewById(R.id.tv_edit);
        tvEdit.setOnClickListener(v -> {
            adapter.setEditMode(!editMode);
            onEditModeChanged(!editMode);
        });
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onMyChannelRemoved(int fromPosition, int toPosition) {
        move(fromPosition, toPosition);
    }

    @Override
    public void onOtherChannelAdded(int fromPosition, int toPosition) {
        move(fromPosition, toPosition);
    }

    @Override
    public void onChannelMoved(int fromPosition, int toPosition) {
        move(fromPosition, toPosition);
    }

    private void move(int fromPosition, int toPosition) {
        channels.add(toPosition, channels.remove(fromPosition));
        adapter.notifyItemMoved(fromPosition, toPosition);
        adapter.notifyItemChanged(toPosition);
    }

    @Override
    public void onChannelSelected(String selectedColumnId) {
        EventBus.getDefault().post(selectedColumnId, "commonpage/haved_verpager_page_pass_channel_id");
        dismiss();
    }

    @Override
    public void onEditModeChanged(boolean editMode) {
        this.editMode = editMode;
        tvEdit.setText(editMode ? "完成" : "编辑");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().post(new NewChannelEvent(new ArrayList<>(channels), "channel_dialog"),
                "commonpage/haved_verpager_page_pass_all_data");
    }

    /**
     * Drags "my" channels (type 3) among themselves, in edit mode.
     */
    private class DragCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            boolean draggable = editMode && channels.get(viewHolder.getAdapterPosition()).getType() == 3
                    && channels.get(viewHolder.getAdapterPosition()).getCount() != 1;
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(draggable ? dragFlags : 0, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            if (channels.get(to).getType() != 3 || channels.get(to).getCount() == 1) {
                return false;
            }
            channels.add(to, channels.remove(from));
            adapter.notifyItemMoved(from, to);
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
