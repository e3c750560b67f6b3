/*
 * Binds one live-broadcast block into a list row. setData casts the data and calls bindBlock,
 * which takes the block's first item as currentItem and loads that item's first stream into the
 * player without starting it. With two or more streams it also fills a horizontal channel strip.
 * It then shows read count, source, time and like count, and wires share and like clicks.
 * currentItem, currentChannel and refreshPayload are shared by the click listeners, selectChannel,
 * playAndReport and the strip adapter, so every click acts on the most recent bind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1501;

import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.LikeDataCallBack;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 直播播放holder
 */
public class LivePlayerHolder extends BaseHolderWithCommonHead {

	/**
	 * The route paths must match those the injector class uses, and the fields stay
	 * package-visible so that class can assign them.
	 */
	@Autowired(name = "/common_page/service/dispatch_page")
	DispatchCommonPageService dispatchNewsDetailService;

	@Autowired(name = "/common_page/service/media_assets_like")
	NewsMediaService newsService;

	@Autowired(name = "/mine/PointServiceSetting")
	PointService pointService;

	/**
	 * The constructor uses videoPlayer and itemLiveList right after super(itemView), so these
	 * views must already be bound by then.
	 */
	@BindView(R.id.video_player)
	CommonVideoView videoPlayer;

	@BindView(R.id.item_live_list)
	RecyclerView itemLiveList;

	@BindView(R.id.iv_time_news)
	protected TextView time;

	@BindView(R.id.source)
	protected TextView source;

	@BindView(R.id.viewsFake)
	AppCompatTextView viewsFake;

	@BindView(R.id.likeFake)
	AppCompatTextView likeFake;

	@BindView(R.id.share)
	AppCompatImageView share;

	/**
	 * A new view is created on every bind, and the block's cover is loaded into it.
	 */
	ImageView coverImage;

	@Override
	public void setData(Object data, int position) {
		// The data must be a NewsListEntity.BlockBean, or the cast throws ClassCastException.
		bindBlock(((NewsListEntity.BlockBean) data), position);
	}

	public LivePlayerHolder(View itemView) {
		super(itemView);
		// The channel strip scrolls sideways, with a spacing of 10 between channel items.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		itemLiveList.setLayoutManager(linearLayoutManager);
		itemLiveList.addItemDecoration(new SpaceItemDecoration(10));
		// The player starts in live mode, and selectChannel switches it for each stream.
		videoPlayer.setLive(true);
	}

	public LivePlayerHolder(View itemView, BaseRecyclerAdapter baseRecyclerAdapter) {
		this(itemView);
		// This does the same setup as the other constructor, then passes the owning adapter to the
		// base class.
		setRecyclerBaseAdapter(baseRecyclerAdapter);
	}

	@Override
	public void bindBlock(NewsListEntity.BlockBean block, int position) {
		// The base class binds the shared header, and icon and more below are its views.
		super.bindBlock(block, position);

		icon.setVisibility(View.GONE);
		more.setText("互动 >");
		coverImage = new ImageView(itemView.getContext());
		coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
		EasyGlide.loadImage(itemView.getContext(), block.getCover(), coverImage);
		more.setOnClickListener(view -> {
			openBlockList(block, view);
		});

		NewsListEntity.BlockBean.ItemsBean.Broadcast broadcast = null;

		// currentItem is reset first so a recycled row never keeps the previous block's item. An
		// empty items list leaves it null, and the else branch further down then clears the texts
		// and listeners.
		currentItem = null;
		if (block.getItems().size() > 0) {
			broadcast = block.getItems().get(0).getBroadcast();
			currentItem = block.getItems().get(0);
		}

		// This only prepares the first stream. Playback begins when the user presses play or picks
		// a channel through playAndReport.
		if (broadcast != null && broadcast.getStreams().size() > 0) {
			NewsListEntity.BlockBean.ItemsBean.Broadcast.Streams streams = broadcast.getStreams().get(0);
			playLiveStream(streams.getLiveUrl(), streams.getCover(), streams.getName());
		}

		// The strip appears only with two or more streams. A single stream hides it, and every
		// bind resets the selection to channel 0.
		if (broadcast != null && broadcast.getStreams().size() > 1) {
			List<NewsListEntity.BlockBean.ItemsBean.Broadcast.Streams> streams = broadcast.getStreams();
			itemLiveList.setVisibility(View.VISIBLE);
			currentChannel = 0;
			BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean.Broadcast.Streams> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean.Broadcast.Streams>(streams, R.layout.newstwo_holder_live_channel_sub_holder) {

				@Override
				public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
					return new LiveChannelItemHolder(view);
				}

				@Override
				public void bindItemPayloads(BaseViewHolder holder, int position, List<Object> payloads) {
					// The grey overlay is hidden only on the item at currentChannel, and every
					// other item shows it.
					RelativeLayout rlUnselectLay = ((LiveChannelItemHolder) holder).getRlUnselectLay();
					if (position == currentChannel) {
						rlUnselectLay.setVisibility(View.GONE);
					} else {
						rlUnselectLay.setVisibility(View.VISIBLE);
					}
				}
			};
			adapter.setOnItemClickListener((postion) -> {
				selectChannel(adapter, streams, postion);
			});
			adapter.notifyItemChanged(0, refreshPayload);
			itemLiveList.setAdapter(adapter);
		} else {
			itemLiveList.setVisibility(View.GONE);
		}


		if (currentItem != null) {
			loadLikeState(currentItem);
			// The read count shows hits_fake, while the like text is replaced by the server count
			// once loadLikeState answers.
			viewsFake.setText(currentItem.getHits_fake() + "阅读");
			source.setText(TextUtils.isEmpty(currentItem.getSource()) ? "" : currentItem.getSource());
			time.setText(DateFormatUtils.formatRelativeTime(currentItem.getCreatedAt()));
			likeFake.setText(currentItem.getLikes_fake() + "");

			share.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// mContext must be an AppCompatActivity, or this cast throws. The block intro
					// is passed as the share description.
					newsService.showShareDialog(((AppCompatActivity) mContext).getSupportFragmentManager(),
							currentItem.getId(), currentItem.getShareUrl(), block.getIntro(),
							null, currentItem.getSingleCover(), currentItem.getTitle());
				}
			});

			// 点赞
			likeFake.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (newsService != null) {
						if (!UserInfoContainer.isLoggedIn()) {
							ToastUtils.show("请先登录");
						} else {
							// liking is captured before the request. If the item was not liked,
							// code 1 is sent and liking is true. If it was liked, code 2 is sent
							// and liking is false.
							final boolean liking = currentItem.getIs_like() != 1;
							newsService.likeNews(currentItem.getId(), currentItem.getIs_like() == 1 ? 2 : 1, new OnNewsServiceCallBack() {
								@Override
								public void onResult(boolean isLike) {
									// The server result decides the UI. The count is adjusted
									// locally by one instead of re-fetched, so 10 likes becomes 11
									// on like and 9 on unlike. A failed request leaves it as it was.
									if (isLike && liking) {
										Drawable drawable = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_like);
										currentItem.setIs_like(1);
										currentItem.setLikes(currentItem.getLikes() + 1);
										likeFake.setText("" + currentItem.getLikes());
										likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
										likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_global_color));
										reportLikeAction(true, currentItem);
									} else if (!isLike && !liking) {
										reportLikeAction(false, currentItem);
										currentItem.setIs_like(0);
										currentItem.setLikes(currentItem.getLikes() - 1);
										likeFake.setText("" + currentItem.getLikes());
										Drawable drawable = likeFake.getContext()
												.getResources()
												.getDrawable(R.drawable.newstwo_video_unlike);
										likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
										likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_txt_gray));
									}
								}
							});
						}
					}
				}
			});
		} else {
			// Texts and listeners are cleared so clicks on a recycled row cannot act on a stale
			// item.
			viewsFake.setText("");
			source.setText("");
			time.setText("");
			likeFake.setText("");
			share.setOnClickListener(null);
			likeFake.setOnClickListener(null);
		}
	}

	/**
	 * This is the block's first item, or null. Listeners and playAndReport read it when they run,
	 * not when they were created.
	 */
	NewsListEntity.BlockBean.ItemsBean currentItem;

	private void openBlockList(NewsListEntity.BlockBean block, View v) {
		dispatchNewsDetailService.openNewsList(block.getId(), block.getName(), block.getCover());
	}

	/**
	 * Passing this with notifyItemChanged sends the strip through bindItemPayloads, so only the
	 * overlay is toggled.
	 */
	String refreshPayload = "SELECT_REFRESH_PAYLOAD";

	/**
	 * This is the index in the current block's stream list of the selected channel.
	 */
	int currentChannel = 0;

	private void selectChannel(BaseRecyclerAdapter adapter, List<NewsListEntity.BlockBean.ItemsBean.Broadcast.Streams> streams, int position) {
		// Both the old and the new position are notified before currentChannel changes. The rebind
		// happens later and reads the new value. Example: moving from 0 to 2 gives item 0 its
		// overlay and removes it from item 2.
		adapter.notifyItemChanged(currentChannel, refreshPayload);
		adapter.notifyItemChanged(position, refreshPayload);
		this.currentChannel = position;

		NewsListEntity.BlockBean.ItemsBean.Broadcast.Streams stream = streams.get(position);
		// A URL with "mp4" anywhere in it plays in non-live mode, and every other URL plays as
		// live.
		if (stream.getLiveUrl().contains("mp4")) {
			videoPlayer.setLive(false);
		} else {
			videoPlayer.setLive(true);
		}

		playAndReport(stream.getLiveUrl(),
				stream.getCover(),
				stream.getName());
	}

	private void loadLikeState(NewsListEntity.BlockBean.ItemsBean item) {
		 // The server state overwrites the item's is_like and likes, then the icon, colour and
		 // count are redrawn. Example: isLike false and likes 7 give is_like 0, the grey unlike
		 // icon and the text "7".
		 newsService.getLikeData(item.getId(), new LikeDataCallBack() {
			@Override
			public void onLikeData(boolean isLike, boolean isDisLike, int likes) {
				item.setIs_like(isLike ? 1 : 0);
				item.setLikes(likes);
				if (item.getIs_like() == 0) {
					Drawable drawable = likeFake.getContext().getResources().getDrawable(com.fenmevik.component.commonpage.R.drawable.newstwo_video_unlike);
					likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
					likeFake.setTextColor(likeFake.getContext().getResources().getColor(com.fenmevik.component.commonpage.R.color.public_txt_gray));
				} else {
					Drawable drawable = likeFake.getContext().getResources().getDrawable(com.fenmevik.component.commonpage.R.drawable.newstwo_video_like);
					likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
					likeFake.setTextColor(likeFake.getContext().getResources().getColor(com.fenmevik.component.commonpage.R.color.public_global_color));
				}
				likeFake.setText(item.getLikes() + "");
			}
		});
	}

	private void reportLikeAction(boolean isLike, NewsListEntity.BlockBean.ItemsBean currentItem) {
		// A null item reports nothing.
		if (currentItem == null) {
			return;
		}

		// Points are tracked only for likes, not for unlikes.
		if (isLike && pointService != null) {
			pointService.trackBehavior(PointBehavior.LikeNews, currentItem.getId(), 0L);
		}

		// Like and unlike share one event code. The name and the remark "1" or "0" tell them
		// apart, and only unlikes set the only-new-blue flag.
		GsManagerReportUtil.onEvent(new GsReportData()
				.setEventCode("A0021")
				.setEventName(isLike ? "点击点赞" : "取消点赞")
				.setPageType("新闻详情页")
				.setEventChannelClassId(currentItem.getGsChannelId())
				.setEventChannelClassName(currentItem.getGsChannelName())
				.setSelfObjectId(currentItem.getId())
				.setEventObjectName(currentItem.getTitle())
				.setEventLinkUrl(currentItem.getShareUrl())
				.setOnlyNewBlueEvent(!isLike)
				.setEventObjectType("C01")
				.setEventRemark(isLike ? "1" : "0")
				.setActionType(NewBlueReportActionType.LIKE));
	}

	private void playLiveStream(String liveUrl, String cover, String name) {
		// This sets the URL and thumbnail without starting playback, which is why bindBlock can
		// call it directly.
		videoPlayer.setUp(liveUrl, 0, new Object[]{});
		EasyGlide.loadImage(videoPlayer.getContext(), cover, videoPlayer.thumbImageView);
	}

	private void playAndReport(String liveUrl, String cover, String name) {
		playLiveStream(liveUrl, cover, name);

		// Playback starts right after setup, and then a view event for currentItem is reported.
		videoPlayer.startVideo();

		GsManagerReportUtil.onEvent(new GsReportData()
				.setEventCode("20002")
				.setEventName("新闻列表点击")
				.setPageType("首页")
				.setOnlyNewBlueEvent(true)
				.setSelfObjectId(currentItem.getId())
				.setEventObjectName(currentItem.getTitle())
				.setEventObjectType("C01")
				.setEventChannelClassId(currentItem.getGsChannelId())
				.setActionType(NewBlueReportActionType.VIEW)
				.setEventTag(currentItem.getGsChannelName()));
	}


}
