/*
 * Hosts a routed web view fragment and passes a chosen shipping address into its page script.
 * initData asks ARouter for the fragment with type, title, id, url and a menu label as extras and
 * puts it into the container. A result with request code 100 and result code 123 carries address
 * JSON in its "data" extra. toScriptLiteral re-serializes that JSON, and the result is passed to
 * the page's RE.setAddress function.
 */
package com.fenmevik.component.mine.mvp.order;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewFragment;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/mine/MyOrderActivity")
public class MyOrderActivity extends BaseActivity {
    @Autowired(name = "url", required = true)
    String url;
    @Autowired(name = "title", required = true)
    String title;
    @Autowired(name = "id")
    String itemId;
    @Autowired(name = "type")
    String type;

    Fragment fragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        fragment = (Fragment) ARouter.getInstance().build("/common_page/common_page_webview_fragment")
                .withString("type", type)
                .withString("title", title)
                .withString("id", itemId)
                .withString("url", url)
                .withString("menu_text", "收货地址")

                .navigation();
        // The container id comes from the common page module's resources, so this activity's
        // layout must contain a view with that id.
        transaction.replace(com.fenmevik.component.commonpage.R.id.containerId, fragment);
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 123 for request 100 is handled; GoodsAddressActivity sets 123 with the
        // address JSON when a row is picked in link mode.
        if (requestCode == 100 && resultCode == 123) {
            if (data != null) {
                String addressJson = data.getStringExtra("data");
                // evaluateJavascript exists from KitKat on, so older devices skip the update.
                if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.KITKAT) {

                    // A null arg means the extra was not valid JSON, and nothing is sent to the
                    // page.
                    String arg = toScriptLiteral(addressJson);
                    if (arg != null && fragment != null && fragment instanceof CommonWebViewFragment) {
                        // The JSON is inserted as a literal argument, e.g. {"id":"7"} gives
                        // javascript:RE.setAddress({"id":"7"}).
                        String script = "javascript:RE.setAddress(" + arg + ")";

                        ((CommonWebViewFragment) fragment).webView.evaluateJavascript(script, null);
                        ToastUtils.show(addressJson + "---");
                    }
                }
            }
        }
    }

    /**
     * Parses and re-serializes through Gson's JsonParser so that only a parsed JSON value reaches
     * the script. Null input becomes the literal "null", and a parse failure returns null.
     */
    private static String toScriptLiteral(String value) {
        if (value == null) {
            return "null";
        }
        try {
            return new JsonParser().parse(value).toString();
        } catch (JsonParseException e) {
            return null;
        }
    }
}
