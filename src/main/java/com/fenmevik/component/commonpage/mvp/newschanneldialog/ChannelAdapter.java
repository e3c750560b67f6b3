/*
 * Backs a grid RecyclerView of channels split into a user section and an other section. Each
 * Channel's type field chooses its holder through getItemViewType: 1 and 2 are the two titles, 3 a
 * user entry and 4 an other entry. Binding wires user entries for long-press and timed-touch
 * dragging through the supplied ItemTouchHelper, and for taps that either report a selection or,
 * in edit mode, move the entry to the other section; tapping an other entry moves it to the user
 * section. A move flips the Channel's type and selected flag, reports from/to indexes to the
 * OnChannelListener, and, when the target is on screen, slides a bitmap snapshot to it. Nothing
 * here adds, removes or reorders list entries, and recyclerView is captured in onCreateViewHolder,
 * so setEditMode and the move animations need a holder to have been created first.
 */
package com.fenmevik.component.commonpage.mvp.newschanneldialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonservice.newschanneldialog.Channel;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context = null;
    private LayoutInflater inflater = null;

    /**
     * Length of the slide in milliseconds, used by createTranslateAnimation.
     */
    private int animDuration = 360;//拖动动画时长

    /**
     * Kept by reference and read by position on every bind; the same list is handed back by
     * getChannels.
     */
    private List<Channel> channels = null;

    /**
     * Listeners read this when an event happens, not at bind time, so toggling it through
     * setEditMode changes already bound entries too.
     */
    private boolean editMode = false;//是否处于编辑模式

    private ItemTouchHelper itemTouchHelper;

    private RecyclerView recyclerView;

    private OnChannelListener listener;

    /**
     * One value shared by all user entries; set on ACTION_DOWN and reset to 0 on up or cancel, it
     * gates when a move starts a drag.
     */
    private long touchDownTime;//按下时间

    /**
     * The helper is only used here to start drags.
     */
    public ChannelAdapter(Context context, List<Channel> list, ItemTouchHelper itemTouchHelper) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemTouchHelper = itemTouchHelper;
        channels = list;
    }

    public List<Channel> getChannels(){
        return channels;
    }

    public void setOnChannelListener(OnChannelListener listener){
        this.listener = listener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The grid reference that the move animations and setEditMode depend on is taken from the
        // parent seen here.
        recyclerView = (RecyclerView) parent;
        RecyclerView.ViewHolder holder = null;

        // viewType is the Channel's type from getItemViewType; both title kinds share one layout
        // and both entry kinds share another, differing only in how they are bound.
        switch (viewType){
            case 1: {//我的栏目标题
                View myChannelTitleView = inflater.inflate(R.layout.commonpage_dialog_item_channel_title, null);
                holder = new MyChannelTitleHolder(myChannelTitleView);
                break;
            }
            case 2: {//其他栏目标题
                View otherChannelTitleView = inflater.inflate(R.layout.commonpage_dialog_item_channel_title, null);
                holder = new OtherChannelTitleHolder(otherChannelTitleView);
                break;
            }
            case 3: {//我的栏目
                View myChannelItemView = inflater.inflate(R.layout.commonpage_dialog_item_channel_rv,null);
                holder = new MyChannelItemHolder(myChannelItemView);
                break;
            }
            case 4: {//其他栏目
                View otherChannelItemView = inflater.inflate(R.layout.commonpage_dialog_item_channel_rv, null);
                holder = new OtherChannelItemHolder(otherChannelItemView);
                break;
            }
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Each branch below matches one holder class, so only one of them runs per bind.
        final Channel channel = channels.get(position);

        if (holder instanceof MyChannelTitleHolder){//我的栏目标题
            MyChannelTitleHolder myHolder = (MyChannelTitleHolder) holder;
            myHolder.tvTitle.setText(channel.getUrl());
            // A true tag on tv_sort marks the user title, whose hint setEditMode rewrites; the
            // other title gets false.
            myHolder.tvSort.setTag(true);

        }

        if (holder instanceof MyChannelItemHolder){//我的栏目
            MyChannelItemHolder myHolder = (MyChannelItemHolder) holder;

            myHolder.tvChannelName.setText(channel.getUrl());
            // Shorter names get larger text: null or up to 4 characters gives 14, 5 or 6 gives 10,
            // 7 or more gives 8; e.g. a 6-character name is drawn at 10.
            myHolder.tvChannelName.setTextSize((channel.getUrl()!=null && channel.getUrl().length()>4) ? ((channel.getUrl() != null && channel.getUrl().length()<7) ?10:8) :14);
            myHolder.tvChannelName.setBackgroundResource(R.drawable.public_corner16_gray_yuanjiao);

            // Entries whose count is 1 are fixed: they never show the removal badge and a tap in
            // edit mode does nothing.
            myHolder.imgEdit.setVisibility(editMode && channel.getCount() != 1 ? View.VISIBLE : View.GONE);



            // These tags are what setEditMode reads: a non-null img_edit tag lets the badge show
            // in edit mode, and a true tv_channelname tag greys a fixed entry's name.
            if (channel.getCount() !=1) {//为1时不可编辑
                myHolder.imgEdit.setTag(true);
                myHolder.tvChannelName.setTag(false);
            }else{
                myHolder.imgEdit.setTag(null);
                myHolder.tvChannelName.setTag(true);
            }

            //长按
            myHolder.rlChannel.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press on any user entry switches the whole grid into edit mode once,
                    // tells the listener, then starts dragging this entry.
                    if (!editMode) {
                        setEditMode(true);
                        if (listener != null) {
                            listener.onEditModeChanged(true);
                        }
                    }
                    itemTouchHelper.startDrag(holder);
                    return false;
                }
            });
            //用于拖动：编辑模式下按下超过100毫秒后移动即开始拖动
            myHolder.rlChannel.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!editMode) {//如果不是编辑模式，则不进行下文
                        return false;
                    }
                    // Returning false leaves these events to the long-click and click listeners as
                    // well.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            touchDownTime = System.currentTimeMillis();
                            break;
                        }
                        case MotionEvent.ACTION_MOVE: {
                            // E.g. pressed at 1000 ms, a move at 1050 ms is ignored while a move
                            // at 1150 ms starts the drag.
                            if (System.currentTimeMillis() - touchDownTime > 100) {
                                itemTouchHelper.startDrag(holder);
                            }
                            break;
                        }
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            touchDownTime = 0;
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });


            //点击
            myHolder.rlChannel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editMode){//编辑模式下的点击
                        if (channel.getCount() == 1) return;//为1时不可删除
                        // -1 when there are no other entries.
                        int across = findFirstOtherChannelIndex();//首个其他栏目的下标

                        // Position is read at tap time rather than captured at bind, since the
                        // entry may have been dragged since.
                        int position = holder.getAdapterPosition();
                        View moveView = recyclerView.getLayoutManager().findViewByPosition(across);//首个其他栏目的view
                        View itemView = recyclerView.getLayoutManager().findViewByPosition(position);

                        // The slide runs only when the first other entry is attached;
                        // findViewByPosition gives null for an off-screen position and
                        // indexOfChild then gives -1.
                        if (recyclerView.indexOfChild(moveView)>=0 && across!=-1){//屏幕之上可见

                            int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                            // The removed entry slides to where the first other entry stands, the
                            // head of the other section.
                            int moveToX = moveView.getLeft();//此行的第一个横坐标
                            int moveToY = moveView.getTop();

                            int myChannelCount = countMyChannels();//我的栏目数量
                            // countMyChannels still includes this entry here. With 4 columns and 5
                            // user entries, 5 % 4 == 1: the entry is alone in the last user row,
                            // that row disappears, so the target is lifted one row height.
                            if (myChannelCount % spanCount == 1) {//如果这一次进入最后一行
                                moveToY -= moveView.getHeight();//则纵坐标上一行
                            }

                            // Type changes before the listener is told, so a rebind after the move
                            // picks the other-entry holder.
                            channel.setType(4);
                            channel.setSelected(false);

                            if (listener != null) {
                                // toPosition across-1: once an entry above leaves, the slot before
                                // the first other entry is the head of the other section; e.g.
                                // removing position 2 with across 8 asks for index 7.
                                listener.onMyChannelRemoved(position,across-1);
                            }

                            animateItemMove(itemView, moveToX, moveToY);//单一动画

                        }else{//不可见

                            channel.setType(4);
                            channel.setSelected(false);

                            // With no other entries yet, across becomes the list size, so
                            // toPosition is the last index.
                            if (across == -1){
                                across = channels.size();
                            }

                            if (listener != null) {
                                listener.onMyChannelRemoved(position,across-1);
                            }

                        }

                    }else{
                        if (listener != null) {
                            // Outside edit mode a tap only reports the channel name as a
                            // selection.
                            listener.onChannelSelected(channel.getName());
                        }
                    }
                }
            });
        }

        if (holder instanceof OtherChannelTitleHolder){//其他栏目标题
            OtherChannelTitleHolder otherHolder = (OtherChannelTitleHolder) holder;
            otherHolder.tvTitle.setText(channel.getUrl());
            otherHolder.tvSort.setText("点击添加栏目");
            otherHolder.tvSort.setTag(false);
        }

        if (holder instanceof OtherChannelItemHolder){//其他栏目
            OtherChannelItemHolder otherHolder = (OtherChannelItemHolder) holder;

            // A leading + marks entries that a tap adds to the user section.
            otherHolder.tvChannelName.setText("+" + channel.getUrl());
            otherHolder.tvChannelName.setBackgroundResource(R.drawable.public_corner16_stroke_gray_yuanjiao);
            otherHolder.tvChannelName.setTextSize((channel.getUrl()!=null && channel.getUrl().length()>4) ? ((channel.getUrl() != null && channel.getUrl().length()<7)?10:8) :14);
            otherHolder.imgEdit.setVisibility(View.GONE);

            final View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 when the user section is empty.
                    int across = findLastMyChannelIndex();//最后一个我的栏目下标

                    int position = holder.getAdapterPosition();
                    final View moveView = recyclerView.getLayoutManager().findViewByPosition(across);//最后一个我的栏目view
                    final View itemView = recyclerView.getLayoutManager().findViewByPosition(position);

                    if (recyclerView.indexOfChild(moveView) >= 0 && across!=-1) {//屏幕之上可见

                        int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();//每行数量
                        // The target is just right of the last user entry, the next cell in its
                        // row.
                        int moveToX = moveView.getLeft() + moveView.getWidth();//此行的最后一个横坐标
                        int moveToY = moveView.getTop();

                        int myChannelCount = countMyChannels();//我的栏目数量
                        // The count is taken before the type change. With 4 columns and 8 user
                        // entries, 8 % 4 == 0: the last row is full, so the target is the left
                        // edge of the entry three positions back, one row height below it.
                        if (myChannelCount % spanCount == 0) {//如果这一次进入新增行
                            View lastItem = recyclerView.getLayoutManager().findViewByPosition(findLastMyChannelIndex() - 3);
                            moveToX = lastItem.getLeft();//则它的横坐标恰是第一个
                            moveToY = lastItem.getTop() + lastItem.getHeight();//则增加纵坐标
                        }

                        channel.setType(3);
                        channel.setSelected(true);

                        if (listener != null) {
                            // toPosition across+1 is the slot right after the last user entry.
                            listener.onOtherChannelAdded(position,across+1);
                        }

                        animateItemMove(itemView, moveToX, moveToY);

                    }else{//屏幕不可见

                        channel.setType(3);
                        channel.setSelected(true);

                        // With no user entries toPosition becomes 1, right after the list's first
                        // entry.
                        if (across == -1){
                            across = 0;
                        }

                        if (listener != null) {
                            listener.onOtherChannelAdded(position,across+1);
                        }
                    }
                }
            };

            // Only the name text takes taps for other entries; no long-press or touch listener is
            // attached, so these entries do not start drags.
            otherHolder.tvChannelName.setOnClickListener(clickListener);

        }
    }

    /**
     * Counts type-3 entries over the whole list; 0 for an empty list.
     */
    public int countMyChannels(){//计算我的栏目数量
        int count = 0;
        for (int i = 0; i<channels.size(); i++){
            if (channels.get(i).getType() == 3){
                count++;
            }
        }
        return count;
    }

    /**
     * Scans backwards and stops at the first type-3 entry; -1 if none.
     */
    private int findLastMyChannelIndex(){//获取最后一个我的栏目的坐标
        int across = -1;
        for (int i = channels.size()-1; i>-1; i--){
            if (3 == channels.get(i).getType()){
                across = i;
                break;
            }
        }
        return across;
    }

    /**
     * Scans forwards and stops at the first type-4 entry; -1 if none.
     */
    private int findFirstOtherChannelIndex(){//获取首个其他栏目的坐标
        int across = -1;
        for (int i = 0; i<channels.size(); i++){
            if (4 == channels.get(i).getType()){
                across = i;
                break;
            }
        }
        return across;
    }

    /**
     * 单一通用动画，可以使RV的一个单位平移到任意位置
     */
    private void animateItemMove(final View itemView, int moveToX, int moveToY){
        //动画处理
        final ViewGroup rvParent = (ViewGroup) recyclerView.getParent();
        // The snapshot is added to the grid's parent, not to the grid, so it sits outside the
        // grid's own children while it moves.
        final ImageView dragImage = createDragImage(rvParent, itemView);
        // Both the item's left/top and the targets are positions within the grid, so the
        // difference is the distance to travel.
        int deltaX = moveToX - itemView.getLeft();
        int deltaY = moveToY - itemView.getTop();
        TranslateAnimation set = createTranslateAnimation(deltaX, deltaY);

        // The real item is hidden so only the sliding snapshot shows.
        itemView.setVisibility(View.INVISIBLE); //开始动画的时候，把目标隐藏掉
        dragImage.startAnimation(set); //并开启动画

        // The listener is attached after start; it still gets the end callback because the
        // animation plays over later frames.
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画播放完成后，把移除的那个目标显示出来
                rvParent.removeView(dragImage);
                // Restores the item only if its visibility was not changed during the slide.
                if (itemView.getVisibility() == View.INVISIBLE) {
                    itemView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 创建RV单位元素的拖动视图，用于动画
     *
     * @param root：          根视图，拖动视图添加于此
     * @param viewDraggedIem：要拖动的item
     */
    private ImageView createDragImage(ViewGroup root, View viewDraggedIem) {
        //摧毁其缓存
        viewDraggedIem.destroyDrawingCache();
        //开启缓存
        viewDraggedIem.setDrawingCacheEnabled(true);
        ImageView mDragImageView = new ImageView(viewDraggedIem.getContext());
        //获取单位RV的缓存图
        Bitmap mDragBitmap = Bitmap.createBitmap(viewDraggedIem.getDrawingCache());
        // Bitmap.createBitmap copies the cache before caching is turned off, so the snapshot does
        // not depend on the cache.
        mDragImageView.setImageBitmap(mDragBitmap);
        //关闭缓存
        viewDraggedIem.setDrawingCacheEnabled(false);

        int[] draggedItemLocation = new int[2];
        //获取单位RV的屏幕坐标
        viewDraggedIem.getLocationOnScreen(draggedItemLocation);

        int[] recyclerViewLocation = new int[2];
        //获取RecyclerView的屏幕坐标
        recyclerView.getLocationOnScreen(recyclerViewLocation);

        //计算单位RV的mDragImageView在根视图上的坐标
        int[] loc = new int[2];
        loc[0] = draggedItemLocation[0];
        // Left stays a screen X while top becomes relative to the grid; e.g. an item at screen
        // (40, 620) in a grid whose screen Y is 500 gets margins 40 and 120.
        loc[1] = draggedItemLocation[1] - recyclerViewLocation[1];

        // Sized to the snapshot so it covers the hidden item.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mDragBitmap.getWidth(), mDragBitmap.getHeight());
        //设置mDragImageView放在根视图上的屏幕坐标
        //利用LayoutParams的topMargin、leftMargin属性设置
        layoutParams.setMargins(loc[0], loc[1], 0, 0);
        root.addView(mDragImageView, layoutParams);
        return mDragImageView;
    }

    /**
     * Moves from the view's own place by absolute pixel deltas; fillAfter keeps the snapshot at
     * the target until onAnimationEnd removes it.
     */
    private TranslateAnimation createTranslateAnimation(float deltaX,float deltaY){
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.ABSOLUTE, deltaX,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.ABSOLUTE, deltaY);
        translateAnimation.setDuration(animDuration);
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }

    /**
     * Updates only children attached to the grid; entries bound later get badge visibility from
     * editMode in onBindViewHolder.
     */
    public void setEditMode(boolean editMode){
        this.editMode = editMode;

        int itemCount = recyclerView.getChildCount();
        for (int i = 0; i < itemCount; i++){
            View childView = recyclerView.getChildAt(i);
            // Children of every holder kind are searched by id; a view the layout lacks comes back
            // null and is skipped.
            ImageView imgEdit = childView.findViewById(R.id.img_edit);
            TextView tvChannelName = childView.findViewById(R.id.tv_channelname);
            TextView tvEdit = childView.findViewById(R.id.tv_edit);
            TextView tvSort = childView.findViewById(R.id.tv_sort);

            if (null != imgEdit) {
                // A non-null tag marks a removable user entry, set in onBindViewHolder.
                if (imgEdit.getTag() != null && editMode) {
                    imgEdit.setVisibility(View.VISIBLE);
                } else {
                    imgEdit.setVisibility(View.INVISIBLE);
                }
            }

            if (tvChannelName != null) {
                if (tvChannelName.getTag() == null) return;
                // A true tag marks a fixed entry, greyed in edit mode; otherwise the name is drawn
                // black.
                if (editMode && (Boolean) tvChannelName.getTag()) {
                    tvChannelName.setTextColor(Color.GRAY);
                } else {
                    tvChannelName.setTextColor(Color.BLACK);
                }
            }

            if (tvEdit != null) {
                OnChannelListener onChannelListener = this.listener;
            }
            if (tvSort != null) {
                if (!(boolean) tvSort.getTag()) return;
                // The hint switches between drag-to-sort wording in edit mode and tap-to-enter
                // wording otherwise.
                if (editMode) {
                    tvSort.setText("拖动可以排序");
                } else {
                    tvSort.setText("点击进入栏目");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return channels==null ? 0 : channels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type field is returned as is, so it has to be 1 to 4 to match a holder in
        // onCreateViewHolder.
        return channels.get(position).type;
    }

    /**
     * Holder for the user title; tv_sort carries the hint setEditMode rewrites.
     */
    class MyChannelTitleHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle = null;
        private TextView tvSort = null;

        public MyChannelTitleHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSort = itemView.findViewById(R.id.tv_sort);
        }
    }

    /**
     * rlChannel takes the click, long-press and touch listeners; imgEdit is the removal badge.
     */
    class MyChannelItemHolder extends RecyclerView.ViewHolder {

        private TextView tvChannelName = null;
        private ImageView imgEdit = null;
        private RelativeLayout rlChannel = null;

        public MyChannelItemHolder(View itemView) {
            super(itemView);
            tvChannelName = itemView.findViewById(R.id.tv_channelname);
            imgEdit = itemView.findViewById(R.id.img_edit);
            rlChannel = itemView.findViewById(R.id.rl_channel);
        }
    }

    /**
     * Holder for the other title; its tv_sort is bound with a fixed tap-to-add hint.
     */
    class OtherChannelTitleHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle = null;
        private TextView tvSort = null;

        public OtherChannelTitleHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSort = itemView.findViewById(R.id.tv_sort);
        }

    }

    /**
     * Same views as the user entry holder; binding uses only tvChannelName and imgEdit.
     */
    class OtherChannelItemHolder extends RecyclerView.ViewHolder {

        private TextView tvChannelName = null;
        private ImageView imgEdit = null;
        private RelativeLayout rlChannel = null;

        public OtherChannelItemHolder(View itemView) {
            super(itemView);
            tvChannelName = itemView.findViewById(R.id.tv_channelname);
            imgEdit = itemView.findViewById(R.id.img_edit);
            rlChannel = itemView.findViewById(R.id.rl_channel);
        }
    }
}
