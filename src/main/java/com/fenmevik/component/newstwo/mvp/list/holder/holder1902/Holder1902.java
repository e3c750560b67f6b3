/*
 * Binds one list block as a cover image, a tinted header background and a vertical sub-list of
 * items, plus a "more" link that opens the block's full news list. bindBlock loads the cover and
 * starts loadCoverPalette, which records the current cover URL and downloads the same image on a
 * new thread. extractPalette decodes it and has Palette pick the dominant color. applyPalette sets
 * that color on bgView only if the URL still matches coverUrl, so a rebound holder keeps the color
 * of its latest block.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1902;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1402.RecommendLeftImageItemHolder;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import me.bzcoder.easyglide.EasyGlide;

public class Holder1902 extends BaseViewHolder {
    @BindView(R2.id.recycleviewId)
    RecyclerView recyclerView;
    /**
     * Replaced with a new adapter on every bindBlock call rather than having its data swapped.
     */
    BaseRecyclerAdapter adapter;

    @BindView(R2.id.img)
    ImageView topicImg;

    /**
     * 顶部颜色
     */
    @BindView(R2.id.bg)
    View bgView;

    @BindView(R2.id.more)
    TextView more;

    /**
     * Most recent cover URL passed to loadCoverPalette; palette results for any other URL are
     * dropped.
     */
    private String coverUrl;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    /**
     * The view fields must already be bound when super returns, because recyclerView is used right
     * after it.
     */
    public Holder1902(View itemView) {
        super(itemView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Each call rebuilds the whole block: image, background color, sub-list adapter and click
     * listener, so nothing from an earlier block stays attached.
     */
    public void bindBlock(NewsListEntity.BlockBean blockBean, int position) {
        EasyGlide.loadImage(topicImg.getContext(), blockBean.getCover(), topicImg);
        // The color arrives later than the image; until then bgView keeps whatever color it last
        // had.
        loadCoverPalette(blockBean.getCover());

        // Every sub-item uses the left-image row layout and RecommendLeftImageItemHolder, whatever
        // its own type.
        adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(blockBean.getItems(), R.layout.newstwo_holder_recommend_sub_holder_left_image) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new RecommendLeftImageItemHolder(view);
            }
        };
        recyclerView.setAdapter(adapter);

        // Setting a new listener replaces the one from the previous binding, so a click always
        // reports the block bound last.
        more.setOnClickListener(view -> {
            onMoreClick(blockBean, view);
        });

    }


    /**
     * The id is turned into a String by concatenating it with an empty string, and an empty String
     * is passed as the third argument.
     */
    private static void onMoreClick(NewsListEntity.BlockBean blockBean, View view) {
        NewsUtil.reportAndOpenNewsList("" + blockBean.getId(), blockBean.getName(), "", blockBean.getGsChannelId(), blockBean.getGsChannelName());
    }

    public void loadCoverPalette(final String url) {
        // Set on the calling thread before the download starts, so a later call overwrites it
        // while an earlier download is still running.
        coverUrl = url;
        // The network fetch and decoding happen off the calling thread; each call starts its own
        // thread, with no cancelling of earlier ones.
        new Thread(() -> {
            extractPalette(url);
        }).start();
    }


    // Downloads the cover image and derives the background color from its palette
    private void extractPalette(String url) {
        Bitmap bitmap;
        URL fileUrl = null;
        // A malformed URL leaves fileUrl null, and the openConnection call below then throws a
        // NullPointerException that the second catch handles.
        try {
            fileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);

            is.close();
            // Palette.generate with a listener works asynchronously and delivers the result on the
            // main thread, which is why the view can be changed inside the callback.
            Palette.from(bitmap)
                    .generate(palette -> {
                        // Example: the holder is bound to cover A, then rebound to cover B before
                        // A's download finishes; coverUrl is now B, so A's palette is skipped and
                        // only B's color is applied.
                        if (url.equals(coverUrl)) {
                            applyPalette(palette);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Palette may yield no dominant swatch; in that case the background is left unchanged.
     */
    private void applyPalette(Palette palette) {
        if (palette != null) {
            Palette.Swatch swatch = palette.getDominantSwatch();
            if (swatch != null) {
                bgView.setBackgroundColor(swatch.getRgb());
            }
        }
    }


}
