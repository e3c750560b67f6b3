/*
 * Builds a horizontal, vertically centred bar of tappable elements from a layout configuration.
 * The constructors run ARouter injection, which fills the weather and page-dispatch services that
 * two element kinds use. setMenu walks a list of integer codes. For each code it reads the
 * matching section of a LayoutConfigEntity2.Status and creates or inflates a view. It sizes and
 * tints that view from the section's common color and comma-separated margin, wires a click that
 * routes, dials, scans or dispatches, and appends the view. The order of the list is the
 * left-to-right order of the children.
 */
package com.fenmevik.component.commonpage.config.status;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.scan.ScanActivity;
import com.fenmevik.component.commonres.utils.PermissionsTipUtil;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.commonservice.weather.entity.WeatherBean;
import com.fenmevik.res.AppConfig;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.skateboard.zxinglib.help.Constant;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

/**
 * setMenu only appends children and never removes any, so calling it twice with the same list
 * shows every element twice.
 */
public class MenuLayout extends LinearLayout {
    /**
     * Filled by the inject call in initView. Only code 6 reads it; when it is null, the weather
     * element is still added and styled but gets no data and no click listener.
     */
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;
    /**
     * Filled the same way. Both code 11 click listeners call dispatch on it without a null check.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * Default icon width and height, passed through DisplayUtil.dp2px for the fixed-size image
     * elements. Code 5 replaces them when its imageSize has exactly two parts.
     */
    private int width = 18;
    private int height = 20;

    /**
     * All three constructors go through initView, so instances made in code and from XML get the
     * same injection, orientation and gravity.
     */
    public MenuLayout(Context context) {
        super(context);
        initView(context);
    }

    public MenuLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MenuLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Must run before setMenu, because it fills weatherService and dispatchNewsDetailService,
        // which codes 6 and 11 read.
        ARouter.getInstance().inject(this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Codes select sections by getter: 1 user, 2 search, 3 bigSearch, 4 mobile, 5 report, 6
     * weather, 7 title, 8 bigSearchWithScan, 9 matrix, 10 points, 11 m_level. Any other code adds
     * nothing, and a repeated code adds its element again. show must be non-null, since the
     * for-each dereferences it; an empty list adds nothing.
     */
    public void setMenu(List<Integer> show, LayoutConfigEntity2.Status status) {
        // A null status adds no view at all.
        if (status == null) return;
        for (int sh : show) {
            if (sh == 1) {
                LayoutConfigEntity2.Status.UserBean user = status.getUser();
                // A missing section ends the whole call with return, not continue, so every later
                // code is skipped. For example, show [1, 2] with no user section adds neither the
                // user view nor the search view.
                if (user == null) {
                    return;
                }
                // Only the types img and text build a view. Any other type adds nothing for this
                // code, and the loop moves on to the next code.
                if (TextUtils.equals(user.getType(), "img")) {
                    AppCompatImageView imgPersonal = new AppCompatImageView(getContext());
                    imgPersonal.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams personParam = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    // The size is always the fixed 18 by 20 from the fields; nothing in the user
                    // section changes it.
                    personParam.width = DisplayUtil.dp2px(getContext(), width);;
                    personParam.height = DisplayUtil.dp2px(getContext(), height);
                    // getCommon must be non-null. The margin string is read as four
                    // comma-separated numbers in setMargins order (left, top, right, bottom), each
                    // run through ViewUtil.dpToPx and truncated to int. For example, "10,0,6,0"
                    // puts 10 dp before the icon and 6 dp after it. Fewer than four parts throws
                    // ArrayIndexOutOfBoundsException, and a non-number throws
                    // NumberFormatException; both escape setMenu.
                    String[] margins = user.getCommon().getMargin().split(",");
                    personParam.setMargins((int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[0])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[1])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[2])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[3])));
                    imgPersonal.setLayoutParams(personParam);
                    // The bundled drawable is tinted with the section's color. The color string
                    // must be one Color.parseColor accepts, such as #RRGGBB; otherwise
                    // IllegalArgumentException is thrown before the view is added.
                    EasyGlide.loadImage(getContext(), R.drawable.commonpage_personal, imgPersonal);
                    imgPersonal.setColorFilter(Color.parseColor(user.getCommon().getColor()));
                    imgPersonal.setOnClickListener(v -> {
                        ARouter.getInstance().build("/mine/mine_activity").navigation();
                    });
                    addView(imgPersonal);
                } else if (TextUtils.equals(user.getType(), "text")) {
                    // The text variant of code 1 gets no layout params and no margins, so addView
                    // gives it the parent's default wrap-content params.
                    AppCompatTextView tvPersonal = new AppCompatTextView(getContext());
                    tvPersonal.setTextColor(Color.parseColor(user.getCommon().getColor()));
                    // setTextSize(float) reads the value as sp. An empty text leaves the view
                    // blank, but it is still added and still clickable.
                    tvPersonal.setTextSize(user.getTextSize());
                    if (!TextUtils.isEmpty(user.getText())) {
                        tvPersonal.setText(user.getText());
                    }
                    tvPersonal.setOnClickListener(v -> {
                        ARouter.getInstance().build("/mine/mine_activity").navigation();
                    });
                    addView(tvPersonal);
                }
            } else if (sh == 2) {
                // The remaining fixed-size icon codes (2 and 4) follow the same pattern as the img
                // branch of code 1. They differ in drawable and click action, and they have no
                // type switch.
                LayoutConfigEntity2.Status.SearchBean search = status.getSearch();
                if (search == null) {
                    return;
                }
                AppCompatImageView imgPersonal = new AppCompatImageView(getContext());
                imgPersonal.setScaleType(ImageView.ScaleType.FIT_XY);
                RelativeLayout.LayoutParams personParam = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                personParam.width = DisplayUtil.dp2px(getContext(), width);;
                personParam.height = DisplayUtil.dp2px(getContext(), height);
                // Same four-part margin rule as code 1, with getCommon required to be non-null.
                String[] margins = search.getCommon().getMargin().split(",");
                personParam.setMargins((int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[0])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[1])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[2])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[3])));
                imgPersonal.setLayoutParams(personParam);
                EasyGlide.loadImage(getContext(), R.drawable.news_top_bar_search, imgPersonal);
                imgPersonal.setColorFilter(Color.parseColor(search.getCommon().getColor()));
                imgPersonal.setOnClickListener(v -> ARouter.getInstance().build("/search/search_activity").navigation());
                addView(imgPersonal);
            } else if (sh == 3) {
                LayoutConfigEntity2.Status.BigSearchBean bigSearch = status.getBigSearch();
                if (bigSearch == null) return;
                // Inflating with a null root drops the layout root's own layout attributes, so
                // personParam below is the only sizing and margin the box receives.
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.commonpage_view_big_search, null);
                LinearLayout ivTopSearch = inflate.findViewById(R.id.iv_top_search);
                // getSize must be non-null. A width or height of zero or less keeps WRAP_CONTENT
                // for that side. For example, width 0 and height 32 gives a box that wraps
                // horizontally and is 32 through dp2px tall.
                LayoutConfigEntity2.Status.BigSearchBean.SizeBean size = bigSearch.getSize();
                RelativeLayout.LayoutParams personParam = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                if (size.getWidth() > 0) {
                    personParam.width = DisplayUtil.dp2px(getContext(), size.getWidth());
                }
                if (size.getHeight() > 0) {
                    personParam.height = DisplayUtil.dp2px(getContext(), size.getHeight());
                }
                String[] margins = bigSearch.getCommon().getMargin().split(",");
                personParam.setMargins((int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[0])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[1])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[2])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[3])));
                inflate.setLayoutParams(personParam);
                // The whole inflated box is the tap target, not only the inner container.
                inflate.setOnClickListener(v -> {
                    ARouter.getInstance().build("/search/search_activity").navigation();
                });
                // The icon and the text share one tint color. The background is replaced only when
                // bgColor is non-empty; otherwise the inner container keeps the background from
                // its layout.
                if (bigSearch.getCommon() != null) {
                    ImageView lalId = inflate.findViewById(R.id.lalId);
                    lalId.setColorFilter(Color.parseColor(bigSearch.getCommon().getColor()));
                    TextView text = inflate.findViewById(R.id.fragment_index_searchtextviewId);
                    text.setTextColor(Color.parseColor(bigSearch.getCommon().getColor()));
                    if (!TextUtils.isEmpty(bigSearch.getCommon().getBgColor())) {
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColor(Color.parseColor(bigSearch.getCommon().getBgColor()));
                        // The new fill gets 12 dp rounded corners and is set on the inner
                        // container, so the outer margins stay outside the rounded shape.
                        gradientDrawable.setCornerRadius((int) ViewUtil.dpToPx(getContext(), 12));
                        ivTopSearch.setBackground(gradientDrawable);
                    }
                }
                addView(inflate);
            } else if (sh == 4) {
                LayoutConfigEntity2.Status.MobileBean mobile = status.getMobile();
                if (mobile == null) return;
                AppCompatImageView imgPersonal = new AppCompatImageView(getContext());
                imgPersonal.setScaleType(ImageView.ScaleType.FIT_XY);
                RelativeLayout.LayoutParams personParam = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                personParam.width = DisplayUtil.dp2px(getContext(), width);;
                personParam.height = DisplayUtil.dp2px(getContext(), height);
                // Same four-part margin rule; only the drawable, tint and click action differ from
                // code 2.
                String[] margins = mobile.getCommon().getMargin().split(",");
                personParam.setMargins((int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[0])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[1])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[2])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[3])));
                imgPersonal.setLayoutParams(personParam);
                EasyGlide.loadImage(getContext(), R.drawable.news_top_bar_tel, imgPersonal);
                imgPersonal.setColorFilter(Color.parseColor(mobile.getCommon().getColor()));
                // The number is read from the bean when the icon is tapped, and an empty text
                // falls back to the fixed number in the next line.
                imgPersonal.setOnClickListener(view -> {
                    String phoneNumber;
                    if (TextUtils.isEmpty(mobile.getText())) {
                        phoneNumber = "0000-0000000";
                    } else {
                        phoneNumber = mobile.getText();
                    }
                    // The dialog has an empty title, shows the number as its message, and has a
                    // single action that dismisses it and opens the dialer.
                    new QMUIDialog.MessageDialogBuilder(getContext())
                            .setTitle("")
                            .setMessage(phoneNumber)
                            .addAction("呼叫", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    // ACTION_DIAL only pre-fills the dialer with the tel: URI and
                                    // needs no call permission; the user still places the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + phoneNumber);
                                    intent.setData(data);
                                    getContext().startActivity(intent);
                                }
                            })
                            .create(com.qmuiteam.qmui.R.style.QMUI_Dialog)
                            .show();
                });
                addView(imgPersonal);
            } else if (sh == 5) {
                LayoutConfigEntity2.Status.ReportBean report = status.getReport();
                if (report == null) return;
                AppCompatImageView imgPersonal = new AppCompatImageView(getContext());
                imgPersonal.setScaleType(ImageView.ScaleType.FIT_XY);
                RelativeLayout.LayoutParams personParam = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // A non-empty imageSize overrides the size only when it splits into exactly two
                // parts. For example, "24,22" gives 24 by 22 through dp2px, while "24" leaves both
                // sides at WRAP_CONTENT instead of falling back to 18 by 20. Both parts go through
                // Float.valueOf, so decimals are accepted.
                if (!TextUtils.isEmpty(report.getImageSize())) {
                    String[] strings = report.getImageSize().split(",");
                    if (strings.length == 2) {
                        personParam.width = DisplayUtil.dp2px(getContext(), Float.valueOf(strings[0]));
                        personParam.height = DisplayUtil.dp2px(getContext(), Float.valueOf(strings[1]));
                    }
                } else {
                    personParam.width = DisplayUtil.dp2px(getContext(), width);;
                    personParam.height = DisplayUtil.dp2px(getContext(), height);
                }
                String[] margins = report.getCommon().getMargin().split(",");
                personParam.setMargins((int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[0])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[1])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[2])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[3])));
                imgPersonal.setLayoutParams(personParam);
                // A non-empty url replaces the bundled drawable, and the tint below applies to
                // whichever image loads.
                if (!TextUtils.isEmpty(report.getUrl())) {
                    EasyGlide.loadImage(getContext(), report.getUrl(), imgPersonal);
                } else {
                    EasyGlide.loadImage(getContext(), R.drawable.news_top_bar_report, imgPersonal);
                }
                imgPersonal.setColorFilter(Color.parseColor(report.getCommon().getColor()));
                imgPersonal.setOnClickListener(v -> {
                    // The token is checked at tap time. An empty token from UserConfigUtil calls
                    // LoginUtil.login instead of opening the route, so a later tap after login
                    // opens the page.
                    if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
                        LoginUtil.login();
                    } else {
                        ARouter.getInstance().build("/news_two/news_activity_and_fact_activity").navigation();
                    }
                });
                addView(imgPersonal);
            } else if (sh == 6) {
                LayoutConfigEntity2.Status.WeatherBean weather = status.getWeather();
                if (weather == null) return;
                // Inflated with a null root, like code 3, but here the margins become padding
                // further down rather than layout params.
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.commonpage_weather_layout, null);
                AppCompatImageView ivWeatherLogo = inflate.findViewById(R.id.iv_weather_logo);
                AppCompatTextView tvWeatherLogo = inflate.findViewById(R.id.tv_weather_logo);

                // Without a weather service, this whole block is skipped. The element still gets
                // the text styling and padding below, but it gets no data and no click listener.
                if (weatherService != null) {
                    if (!TextUtils.isEmpty("龙泉")) {
                        // This branch acts only on onWeatherResult; the onBaseWeatherResult
                        // override is left empty.
                        weatherService.loadCurrentWeather(new OnWeatherCallBack() {
                            @Override
                            public void onWeatherResult(WeatherBean weatherBean) {
                                if (weatherBean != null) {
                                    try {
                                        // The temperature is the second entry of getData, parsed
                                        // as a double and rounded. For example, "23.6" becomes 24
                                        // and shows as "24 °C". A short list, null data or an
                                        // unparsable value throws, and the empty catch leaves the
                                        // text and icon as the layout set them.
                                        int temp = (int) Math.round(Double.valueOf(weatherBean.getData().get(1).getValue()));
                                        tvWeatherLogo.setText(temp + " °C");
                                        // The callback may run after setMenu has returned; it
                                        // writes into the views captured from this inflation,
                                        // whether or not they are still on screen.
                                        EasyGlide.loadImage(getContext(), weatherBean.getIcon(), ivWeatherLogo);
                                    } catch (Exception e) {
                                    }
                                }
                            }

                            @Override
                            public void onBaseWeatherResult(BaseWeatherBean baseWeatherBean) {

                            }
                        });
                        // The click opens the web-page route with a fixed url extra and
                        // toolbar_status set to true.
                        inflate.setOnClickListener(v -> {
                            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                                    .withString("url", "http://h5.news.example/h5/weather/#/?area=龙泉")
                                    .withBoolean("toolbar_status", true).navigation();
                        });
                    } else {
                        // In this branch, the first live entry supplies both the temperature text
                        // and a drawable resource for the icon.
                        weatherService.loadBaseWeather(new OnWeatherCallBack() {
                            @Override
                            public void onBaseWeatherResult(BaseWeatherBean baseWeatherBean) {
                                if (baseWeatherBean != null) {
                                    try {
                                        // Any exception, such as an empty lives list, is swallowed
                                        // the same way, leaving the layout defaults in place.
                                        tvWeatherLogo.setText(baseWeatherBean.getLives().get(0).getTemperature() + " °C");
                                        ivWeatherLogo.setImageResource(baseWeatherBean.getLives().get(0).getWeatherIconRes());
                                    } catch (Exception e) {
                                    }
                                }
                            }

                            @Override
                            public void onWeatherResult(WeatherBean weatherBean) {

                            }
                        });
                        // Only this branch tints the icon. The other branch leaves the remotely
                        // loaded icon in its own colors.
                        ivWeatherLogo.setColorFilter(Color.parseColor(weather.getCommon().getColor()));
                        inflate.setOnClickListener(v -> ARouter.getInstance().build("/weather/weather_activity").navigation());
                    }
                }

                // Text styling runs before any asynchronous result arrives. A later setText
                // changes only the text, so this color, size and typeface stay.
                tvWeatherLogo.setTextColor(Color.parseColor(weather.getCommon().getColor()));
                tvWeatherLogo.setTextSize(weather.getTextSize());
                // Two family names map to bundled asset fonts; any other value keeps the default
                // typeface. Typeface.createFromAsset throws if the named file is missing from
                // assets.
                if (!TextUtils.isEmpty(weather.getCommon().getAndroidFamilyName())) {
                    if (TextUtils.equals("siyuan", weather.getCommon().getAndroidFamilyName())) {
                        tvWeatherLogo.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/sy_medium.ttf"));
                    } else if (TextUtils.equals("SiYuanHeavy", weather.getCommon().getAndroidFamilyName())) {
                        tvWeatherLogo.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/sy_heavy.ttf"));
                    }
                }
                // Unlike the icon elements, the four margin values become padding on the inflated
                // view, so the space lies inside its tap area rather than outside it. The same
                // four-part rule applies.
                String[] margins = weather.getCommon().getMargin().split(",");
                inflate.setPadding((int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[0])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[1])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[2])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[3])));
                addView(inflate);
            } else if (sh == 7) {
                LayoutConfigEntity2.Status.TitleBean title = status.getTitle();
                if (title == null) {
                    return;
                }
                // The layout's root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.commonpage_title_layout, null);
                AppCompatImageView imgTitle = inflate.findViewById(R.id.img_title);
                AppCompatTextView textTitle = inflate.findViewById(R.id.text_title);
                if (TextUtils.equals(title.getType(), "img")) {
                    imgTitle.setVisibility(View.VISIBLE);
                    textTitle.setVisibility(View.GONE);
                    // The image loads only when imageSize is non-empty. Both parts go through
                    // Integer.parseInt, so "120,30" works but "120.5,30" throws
                    // NumberFormatException, and a one-part string throws
                    // ArrayIndexOutOfBoundsException. An empty imageSize leaves the image visible
                    // but unloaded.
                    String imageSize = title.getImageSize();
                    if (!TextUtils.isEmpty(imageSize)) {
                        String[] split = imageSize.split(",");
                        // These params come from the child's place in the inflated layout, so they
                        // are non-null. They are edited in place before the view is attached, and
                        // no extra layout request is needed.
                        ViewGroup.LayoutParams layoutParams = imgTitle.getLayoutParams();
                        layoutParams.width = (DisplayUtil.dp2px(imgTitle.getContext(), Integer.parseInt(split[0])));
                        layoutParams.height = (DisplayUtil.dp2px(imgTitle.getContext(), Integer.parseInt(split[1])));
                        EasyGlide.loadImage(getContext(), title.getUrl(), imgTitle);
                    }
                } else if (TextUtils.equals(title.getType(), "text")) {
                    imgTitle.setVisibility(View.GONE);
                    textTitle.setVisibility(View.VISIBLE);
                    // Only the text type reads the color here. The img type skips tinting
                    // entirely.
                    textTitle.setTextColor(Color.parseColor(title.getCommon().getColor()));
                    textTitle.setTextSize(title.getTextSize());
                    if (!TextUtils.isEmpty(title.getText())) {
                        textTitle.setText(title.getText());
                    }
                }
                // As with code 6, the margins become padding on the inflated container. A type
                // other than img or text leaves both children's visibility as the layout defines
                // it.
                String[] margins = title.getCommon().getMargin().split(",");
                inflate.setPadding((int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[0])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[1])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[2])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[3])));
                addView(inflate);
            } else if (sh == 8) {
                LayoutConfigEntity2.Status.BigSearchWithScan bigSearchWithScan = status.getBigSearchWithScan();
                if (bigSearchWithScan == null) return;
                // The layout's root must be a LinearLayout, and the child with id iv_top_search
                // must be a CardView, or the assignments throw ClassCastException.
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.commonpage_view_big_search_with_scan, null);
                CardView ivTopSearch = linearLayout.findViewById(R.id.iv_top_search);
                LayoutConfigEntity2.Status.BigSearchWithScan.SizeBean size = bigSearchWithScan.getSize();
                RelativeLayout.LayoutParams personParam = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Same size rule as code 3: a width or height of zero or less keeps WRAP_CONTENT
                // for that side.
                if (size.getWidth() > 0) {
                    personParam.width = DisplayUtil.dp2px(getContext(), size.getWidth());
                }
                if (size.getHeight() > 0) {
                    personParam.height = DisplayUtil.dp2px(getContext(), size.getHeight());
                }
                String[] margins = bigSearchWithScan.getCommon().getMargin().split(",");
                personParam.setMargins((int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[0])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[1])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[2])),
                        (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[3])));
                linearLayout.setLayoutParams(personParam);
                // getCorner goes through dp2px and becomes the card's corner radius. A zero value
                // gives square corners.
                ivTopSearch.setRadius(DisplayUtil.dp2px(getContext(), bigSearchWithScan.getCorner()));
                if (bigSearchWithScan.getCommon() != null) {
                    String bgColor = bigSearchWithScan.getCommon().getBgColor();
                    if (!TextUtils.isEmpty(bgColor)) {
                        ivTopSearch.setCardBackgroundColor(Color.parseColor(bgColor));
                    }
                }
                ImageView iv = linearLayout.findViewById(R.id.san_a_san);
                TextView tv = linearLayout.findViewById(R.id.fragment_index_searchtextviewId);
                // The search text is recolored only when the color is non-empty; otherwise it
                // keeps the layout's color.
                if (bigSearchWithScan.getCommon() != null) {
                    String color = bigSearchWithScan.getCommon().getColor();
                    if (!TextUtils.isEmpty(color)) {
                        tv.setTextColor(Color.parseColor(color));
                    }
                }
                // The scan icon is tinted with the status object's own bgColor, not this section's
                // color. It falls back to R.color.player_global_color when that is empty.
                iv.setColorFilter(TextUtils.isEmpty(status.getBgColor()) ? ContextCompat.getColor(getContext(), R.color.player_global_color) : Color.parseColor(status.getBgColor()));

                // The context must be a FragmentActivity, since it is cast for both the permission
                // request and startActivityForResult. The scan result is then delivered to that
                // activity's onActivityResult under Constant.REQUEST_CODE_SCAN.
                iv.setOnClickListener(v -> {
                    PermissionsTipUtil.requestPermissionsWithTip((FragmentActivity) getContext(), "APP将申请相机和读写存储器权限用于扫一扫功能", false, new PermissionsTipUtil.PermissionsTipCallBack() {
                        @Override
                        public void onResult(Boolean allow) {
                            // The scanner opens only when both the storage and camera permissions
                            // are granted. A denial shows a toast and opens nothing.
                            if (allow) {
                                Intent intent = new Intent((FragmentActivity) getContext(), ScanActivity.class);
                                ((FragmentActivity) getContext()).startActivityForResult(intent, Constant.REQUEST_CODE_SCAN);
                            } else {
                                ToastUtils.show("请允许开启相应的权限");
                            }
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

                });
                // Only the text opens search. The container itself has no listener, and the scan
                // icon has its own.
                tv.setOnClickListener(v -> {
                    ARouter.getInstance().build("/search/search_activity").navigation();
                });
                addView(linearLayout);
            } else if (sh == 9) {
                LayoutConfigEntity2.Status.MatrixBean matrix = status.getMatrix();
                if (matrix == null) return;
                if (TextUtils.equals(matrix.getType(), "img")) {
                    AppCompatImageView imgPersonal = new AppCompatImageView(getContext());
                    imgPersonal.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams personParam = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    personParam.width = DisplayUtil.dp2px(getContext(), width);;
                    personParam.height = DisplayUtil.dp2px(getContext(), height);
                    String[] margins = matrix.getCommon().getMargin().split(",");
                    personParam.setMargins((int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[0])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[1])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[2])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[3])));
                    imgPersonal.setLayoutParams(personParam);
                    // The image comes only from getUrl, with no bundled fallback, so an empty url
                    // leaves a tinted empty box of the fixed size.
                    EasyGlide.loadImage(getContext(), matrix.getUrl(), imgPersonal);
                    imgPersonal.setColorFilter(Color.parseColor(matrix.getCommon().getColor()));
                    // The img variant always opens its route. The text variant below checks ext
                    // first.
                    imgPersonal.setOnClickListener(v -> ARouter.getInstance().build("/mine/personal_info_activity").navigation());
                    addView(imgPersonal);
                } else if (TextUtils.equals(matrix.getType(), "text")) {
                    AppCompatTextView tvPersonal = new AppCompatTextView(getContext());
                    tvPersonal.setTextColor(Color.parseColor(matrix.getCommon().getColor()));
                    tvPersonal.setTextSize(matrix.getTextSize());
                    if (!TextUtils.isEmpty(matrix.getText())) {
                        tvPersonal.setText(matrix.getText());
                    }
                    // The text variants of codes 9 to 11 get margin params, unlike the text
                    // variant of code 1.
                    RelativeLayout.LayoutParams personParam = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    String[] margins = matrix.getCommon().getMargin().split(",");
                    personParam.setMargins((int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[0])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[1])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[2])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[3])));
                    tvPersonal.setLayoutParams(personParam);
                    tvPersonal.setOnClickListener(v -> {
                        // The tap navigates only when ext is non-null and its id is positive. For
                        // example, id 37 is sent as the string "37" with fixed title and type
                        // extras, while id 0 makes the tap do nothing.
                        if (matrix.getExt() != null && matrix.getExt().getId() > 0) {
                            ARouter.getInstance().build("/news_two/news_list_activity")
                                    .withString("id", matrix.getExt().getId() + "")
                                    .withString("title", "矩阵")
                                    .withString("type", "subscription")
                                    .navigation();
                        }
                    });
                    addView(tvPersonal);

                }
            } else if (sh == 10) {
                LayoutConfigEntity2.Status.Points points = status.getPoints();
                if (points == null) return;
                if (TextUtils.equals(points.getType(), "img")) {
                    AppCompatImageView imgPersonal = new AppCompatImageView(getContext());
                    imgPersonal.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams personParam = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    personParam.width = DisplayUtil.dp2px(getContext(), width);;
                    personParam.height = DisplayUtil.dp2px(getContext(), height);
                    String[] margins = points.getCommon().getMargin().split(",");
                    personParam.setMargins((int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[0])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[1])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[2])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[3])));
                    imgPersonal.setLayoutParams(personParam);
                    EasyGlide.loadImage(getContext(), points.getUrl(), imgPersonal);
                    imgPersonal.setColorFilter(Color.parseColor(points.getCommon().getColor()));
                    imgPersonal.setOnClickListener(v -> {
                        // AppConfig.pointsPageType is read at tap time. Type 1 and type 2 open two
                        // different routes, and any other value makes the tap do nothing.
                        if (AppConfig.pointsPageType == 1) {
                            ARouter.getInstance().build("/mine/NewMyPointActivity").navigation();
                        } else if (AppConfig.pointsPageType == 2) {
                            ARouter.getInstance().build("/mine/NewMyPointTwoActivity").navigation();
                        }
                    });
                    addView(imgPersonal);
                } else if (TextUtils.equals(points.getType(), "text")) {
                    AppCompatTextView tvPersonal = new AppCompatTextView(getContext());
                    tvPersonal.setTextColor(Color.parseColor(points.getCommon().getColor()));
                    tvPersonal.setTextSize(points.getTextSize());
                    if (!TextUtils.isEmpty(points.getText())) {
                        tvPersonal.setText(points.getText());
                    }
                    RelativeLayout.LayoutParams personParam = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    String[] margins = points.getCommon().getMargin().split(",");
                    personParam.setMargins((int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[0])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[1])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[2])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[3])));
                    tvPersonal.setLayoutParams(personParam);
                    // Same page-type switch as the img variant, so both variants of code 10 lead
                    // to the same place.
                    tvPersonal.setOnClickListener(v -> {
                        if (AppConfig.pointsPageType == 1) {
                            ARouter.getInstance().build("/mine/NewMyPointActivity").navigation();
                        } else if (AppConfig.pointsPageType == 2) {
                            ARouter.getInstance().build("/mine/NewMyPointTwoActivity").navigation();
                        }
                    });
                    addView(tvPersonal);

                }
            } else if (sh == 11) {
                LayoutConfigEntity2.Status.MLevelBean m_level = status.getM_level();
                if (m_level == null) return;
                if (TextUtils.equals(m_level.getType(), "img")) {
                    AppCompatImageView imgPersonal = new AppCompatImageView(getContext());
                    imgPersonal.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams personParam = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    personParam.width = DisplayUtil.dp2px(getContext(), width);;
                    personParam.height = DisplayUtil.dp2px(getContext(), height);
                    String[] margins = m_level.getCommon().getMargin().split(",");
                    personParam.setMargins((int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[0])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[1])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[2])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[3])));
                    imgPersonal.setLayoutParams(personParam);
                    EasyGlide.loadImage(getContext(), m_level.getUrl(), imgPersonal);
                    imgPersonal.setColorFilter(Color.parseColor(m_level.getCommon().getColor()));
                    imgPersonal.setOnClickListener(v -> {
                        // getExt must be non-null when the view is tapped, since its id is read
                        // unchecked. The DispatchBean carries that id, with the section's text as
                        // title, to dispatch along with the two fixed type strings.
                        dispatchNewsDetailService.dispatch("outer_link", "m_level",
                                new DispatchBean().setID(m_level.getExt().getId()).setTitle(m_level.getText()));
                    });
                    addView(imgPersonal);
                } else if (TextUtils.equals(m_level.getType(), "text")) {
                    AppCompatTextView tvPersonal = new AppCompatTextView(getContext());
                    tvPersonal.setTextColor(Color.parseColor(m_level.getCommon().getColor()));
                    tvPersonal.setTextSize(m_level.getTextSize());
                    if (!TextUtils.isEmpty(m_level.getText())) {
                        tvPersonal.setText(m_level.getText());
                    }
                    RelativeLayout.LayoutParams personParam = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    String[] margins = m_level.getCommon().getMargin().split(",");
                    personParam.setMargins((int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[0])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[1])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[2])),
                            (int) ViewUtil.dpToPx(getContext(), Float.valueOf(margins[3])));
                    tvPersonal.setLayoutParams(personParam);
                    tvPersonal.setOnClickListener(v -> {
                        // Same dispatch call as the img variant, so the same non-null requirements
                        // on ext and the injected service apply.
                        dispatchNewsDetailService.dispatch("outer_link", "m_level",
                                new DispatchBean().setID(m_level.getExt().getId()).setTitle(m_level.getText()));
                    });
                    addView(tvPersonal);

                }
            }
        }
    }
}
