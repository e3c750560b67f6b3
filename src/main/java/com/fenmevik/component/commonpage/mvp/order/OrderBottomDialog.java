/*
 * A bottom dialog that wraps an address selector view and recolors its indicator and four tab
 * labels to the app's global color. The constructor builds the selector, sets it as content and
 * sizes the window before anyone shows the dialog. Callers register a listener through
 * setOnAddressSelectedListener, and the selector reports the chosen province, city, county and
 * street to it.
 */
package com.fenmevik.component.commonpage.mvp.order;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.jdaddressselector.AddressSelector;
import com.fenmevik.component.commonres.jdaddressselector.OnAddressSelectedListener;

import mlxy.utils.Dev;

public class OrderBottomDialog extends Dialog {
  private TextView provinceView;
  private TextView cityView;
  private TextView countyView;
  private TextView streetView;
  private AddressSelector addressSelector;

  public OrderBottomDialog(Context context) {
    super(context, R.style.public_bottom_dialog);
    initViews(context);
  }

  private void initViews(Context context) {
    addressSelector = new AddressSelector(context);
    View view = addressSelector.getView();
    // The indicator and tab labels are looked up inside the selector's own view, so these ids must
    // belong to the selector's layout.
    view.findViewById(R.id.indicator).setBackgroundColor(getContext().getResources().getColor(R.color.public_global_color));
    provinceView = (TextView) view.findViewById(R.id.textViewProvince);
    provinceView.setTextColor(getContext().getResources().getColor(R.color.public_global_color));
    cityView = (TextView) view.findViewById(R.id.textViewCity);
    cityView.setTextColor(getContext().getResources().getColor(R.color.public_global_color));
    countyView = (TextView) view.findViewById(R.id.textViewCounty);
    countyView.setTextColor(getContext().getResources().getColor(R.color.public_global_color));
    streetView = (TextView) view.findViewById(R.id.textViewStreet);
    streetView.setTextColor(getContext().getResources().getColor(R.color.public_global_color));

    // The styled selector view becomes the whole dialog content.
    setContentView(addressSelector.getView());
    // The width fills the window. The height comes from Dev.dp2px with 256 instead of wrapping the
    // selector.
    Window window = getWindow();
    WindowManager.LayoutParams plp = window.getAttributes();
    plp.width = WindowManager.LayoutParams.MATCH_PARENT;
    // dp2px converts density-independent units to pixels, so on a screen with density 3 the height
    // is about 768 pixels.
    plp.height = Dev.dp2px(context, 256);
    window.setAttributes(plp);
    // Together with the full width, bottom gravity anchors the dialog along the lower edge of the
    // screen.
    window.setGravity(Gravity.BOTTOM);
  }

  /**
   * @param onAddressSelectedListener 监听器,用于返回用户选中的结果
   */
  public void setOnAddressSelectedListener(OnAddressSelectedListener onAddressSelectedListener) {
    // The listener goes straight to the selector, and this dialog keeps no reference to it.
    addressSelector.setOnAddressSelectedListener(onAddressSelectedListener);
  }
}
