/*
 * A screen for creating or editing a delivery address, where the mode depends only on whether the
 * injected data string is empty. In edit mode initData parses data into addressDetail and fills
 * the form and the province, city and county fields from it. onAddressSelected from the bottom
 * dialog can later replace those three region fields. saveNewAddress and updateAddress read the
 * region fields and form text into a request map. Add, update and delete requests run on the IO
 * scheduler, report on the main thread, and close the screen with onBackPressed only when the
 * returned entity reports success.
 */
package com.fenmevik.component.commonpage.mvp.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.order.bean.AddressDetailEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.jdaddressselector.OnAddressSelectedListener;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 新建和编辑收货地址
 */
@Route(path = "/common_page/NewOperateAddressActivity")
public class NewOperateAddressActivity extends BaseActivity implements OnAddressSelectedListener {

  @BindView(R2.id.public_toolbar_title)
  TextView publicToolbarTitle;
  @BindView(R2.id.public_toolbar_menu)
  RelativeLayout publicToolbarMenu;
  @BindView(R2.id.public_toolbar_menu_textId)
  TextView menu;
  @BindView(R2.id.pcc)
  TextView pcc;
  @BindView(R2.id.detail_address)
  EditText detail;
  @BindView(R2.id.name)
  EditText name;
  @BindView(R2.id.tel)
  EditText tel;
  @BindView(R2.id.default_address)
  Switch defaultAddress;
  @BindView(R2.id.save_address)
  TextView saveAddress;
  //修改数据
  @Autowired(name = "data")
  String data;

  /**
   * The dialog is built on the first tap on the region text and reused after that, so later taps
   * show the same selector instead of building a new one.
   */
  private OrderBottomDialog addressDialog;
  private CommonPageService commonPageService;

  @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // This fills data from the "data" intent extra, and initData depends on that value to choose
    // between new and edit mode.
    ARouter.getInstance().inject(this);
    // This one Retrofit service handles the add, update and delete requests.
    commonPageService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonPageService.class);
  }

  @Override public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.commonpage_activity_operate_address;
  }

  /**
   * These hold the chosen region sent with a save. county stays null when the edited address has
   * no county name or the selector gives none. street is stored but never put into a request map.
   */
  private Province province;
  private City city;
  private County county;
  private Street street;
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    //新建判断
    if (TextUtils.isEmpty(data)) {
      publicToolbarTitle.setText("收货地址");
    } else {
      //点编辑进来
      saveAddress.setText("保存");
      publicToolbarTitle.setText("编辑收货地址");
      // The toolbar menu is made visible only in edit mode, where it serves as the delete button
      // handled in onViewClicked.
      publicToolbarMenu.setVisibility(View.VISIBLE);
      menu.setText("删除");
      menu.setTextColor(getResources().getColor(R.color.public_global_color));
      menu.setBackground(null);
      // A bad JSON string or a non-numeric region code prints a stack trace, clears province,
      // city and county, and asks for the region to be chosen again. The form may then be partly
      // filled.
      try {
        addressDetail = new Gson().fromJson(data, AddressDetailEntity.class);
        // The names are joined with single spaces, the same format onAddressSelected writes.
        pcc.setText(
            addressDetail.getRecvProvince()+" "+addressDetail.getRecvCity()+" "+addressDetail.getRecvCounty());
        detail.setText(addressDetail.getRecvAddr());
        name.setText(addressDetail.getRecvUserName());
        tel.setText(addressDetail.getRecvMobileFull());
        // The switch is on only when recvDefault is 1, which matches the 1 or 0 that saving sends
        // back.
        defaultAddress.setChecked(addressDetail.getRecvDefault() == 1);

        province = new Province();
        // The code string becomes an int id, and saving turns it back into a string with id+"".
        // For example, "320100" becomes 320100, which is later sent as "320100".
        province.id=Integer.valueOf(addressDetail.getRecvProvinceCode());
        province.name=addressDetail.getRecvProvince();
        city = new City();
        city.id=Integer.valueOf(addressDetail.getRecvCityCode());
        city.name=addressDetail.getRecvCity();
        // A county is built only when it has a name. Otherwise county stays null and the update
        // omits both recvCounty and recvCountyCode.
        if(!TextUtils.isEmpty(addressDetail.getRecvCounty())){
          county = new County();
          county.id=Integer.valueOf(addressDetail.getRecvCountyCode());
          county.name=addressDetail.getRecvCounty();
        }
      } catch (Exception e) {
        e.printStackTrace();
        province = null;
        city = null;
        county = null;
        ToastUtils.show("请选择省市区");
      }
    }
  }

  @OnClick({ R2.id.public_toolbar_menu,R2.id.public_toolbar_back,R2.id.save_address,R2.id.pcc})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.public_toolbar_menu) {
      // addressDetail is null in new mode or after a failed parse, and then the tap does nothing.
      // When it is set, the delete request is sent at once with no confirmation step.
      if(addressDetail != null) {
        //删除地址
        deleteAddress(addressDetail.getId());
      }
    } else if (view.getId() == R.id.public_toolbar_back) {
      onBackPressed();
    } else if (view.getId() == R.id.save_address) {
      // The mode comes from data, not from addressDetail, so an edit whose parse failed still
      // reaches updateAddress, which then asks for the region.
      if (TextUtils.isEmpty(data)) {//新建地址
        saveNewAddress();
      }else{
        //更新地址
        updateAddress();
      }
    } else if (view.getId() == R.id.pcc) {
      // A later tap only re-shows the dialog when it is hidden, so a visible dialog is not shown a
      // second time.
      if (addressDialog == null) {
        addressDialog = new OrderBottomDialog(this);
        addressDialog.setOnAddressSelectedListener(this);
        addressDialog.show();

      } else if (!addressDialog.isShowing()) {
        addressDialog.show();
      }
    }
  }

  @Override
  public void onAddressSelected(Province province, City city, County county, Street street) {
    // This builds "province city county" with single spaces and skips null or empty parts. For
    // example, a null province with a city named X gives " X", with a leading space.
    StringBuilder addressAll = new StringBuilder();
    if (province != null && !TextUtils.isEmpty(province.name))
      addressAll.append(province.name);
    if (city != null && !TextUtils.isEmpty(city.name))
      addressAll.append(" "+city.name);
    if (county != null && !TextUtils.isEmpty(county.name))
      addressAll.append(" "+county.name);
    pcc.setText(addressAll.toString());
    if(null!=addressDialog)
      addressDialog.dismiss();
    // All four fields are overwritten, with null included, so a null province or city here makes
    // saving ask for the region again.
    this.province = province;
    this.city = city;
    this.county = county;
    this.street = street;
  }


  //新建收货地址
  private void saveNewAddress(){
    // TextUtils.isEmpty checks only length, so a field holding just spaces passes the completeness
    // check below.
    String nameStr = name.getText().toString();
    String telStr= tel.getText().toString();
    String detailAddr= detail.getText().toString();
    // The region is checked before the text fields, so when both are missing only the region
    // message appears.
    if(province!=null && city!=null ){
      if(!TextUtils.isEmpty(nameStr) && !TextUtils.isEmpty(telStr) && !TextUtils.isEmpty(detailAddr)){
        // This raw map mixes String values with the Integer recvDefault, and numeric ids are sent
        // as strings through +"".
        Map map = new HashMap();
        map.put("recvProvince",province.name);
        map.put("recvProvinceCode",province.id+"");
        map.put("recvCity",city.name);
        map.put("recvCityCode",city.id+"");
        if(county!=null){
          map.put("recvCounty",county.name);
          map.put("recvCountyCode",county.id+"");
        }
        map.put("recvAddr",detailAddr);//详细地址
        map.put("recvDefault",defaultAddress.isChecked()?1:0);//是否默认
        map.put("recvMobile",telStr);//电话号码
        map.put("recvUserName",nameStr);//收件人名字
        // The user id is read at save time, not when the screen opens.
        map.put("userid",UserInfoContainer.getUser().getUserId()+"");//用户id
        // The request runs on the IO thread and its callbacks run on the main thread, so the
        // toasts and onBackPressed touch the UI safely.
        commonPageService.addAddress(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<BaseEntity>() {
              @Override public void handleError(Throwable throwable) {
                ToastUtils.show(throwable.getMessage());
              }

              @Override public void handleNext(BaseEntity entity) {
                // When the server reports failure, its message is shown and the screen stays open
                // so the form can be corrected.
                if (entity.isSuccess()) {
                  ToastUtils.show("添加成功");
                  onBackPressed();
                } else {
                  ToastUtils.show(entity.getMsg());
                }
              }
            });
      }else{
        ToastUtils.show("地址填写不完整");
      }
    } else{
      ToastUtils.show("请选择省市区");
    }
  }

  /**
   * This is set only by the parse in initData. It stays null in new mode and supplies the record
   * id for update and delete.
   */
  private AddressDetailEntity addressDetail;
  /**
   * This is reached only when data is non-empty. It reads addressDetail, province and city as set
   * by initData or the selector, and asks for the region when any of them is missing.
   */
  private void updateAddress(){
    if(addressDetail==null || province==null || city==null){
      ToastUtils.show("请选择省市区");
      return;
    }
    String nameStr = name.getText().toString();
    String telStr= tel.getText().toString();
    String detailAddr= detail.getText().toString();
    if(!TextUtils.isEmpty(nameStr) && !TextUtils.isEmpty(telStr) && !TextUtils.isEmpty(detailAddr)){
      Map map = new HashMap();
      // Unlike the add request, this one also carries the id of the record being edited and a
      // fixed sourceId of "20".
      map.put("id",addressDetail.getId());
      map.put("recvProvince",province.name);
      map.put("recvProvinceCode",province.id+"");
      map.put("recvCity",city.name);
      map.put("recvCityCode",city.id+"");
      if(county!=null){
        map.put("recvCounty",county.name);
        map.put("recvCountyCode",county.id+"");
      }
      map.put("recvAddr",detailAddr);//详细地址
      map.put("recvDefault",defaultAddress.isChecked()?1:0);//是否默认
      map.put("recvMobile",telStr);//电话号码
      map.put("recvUserName",nameStr);//收件人名字
      map.put("userid",UserInfoContainer.getUser().getUserId()+"");//用户id
      map.put("sourceId","20");
      commonPageService.updateAddress(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseObserver<BaseEntity>() {
            // A network error here shows its message, as in saveNewAddress.
            @Override public void handleError(Throwable throwable) {
              ToastUtils.show(throwable.getMessage());
            }

            @Override public void handleNext(BaseEntity entity) {
              if (entity.isSuccess()) {
                ToastUtils.show("修改成功");
                onBackPressed();
              } else {
                ToastUtils.show(entity.getMsg());
              }
            }
          });
    }else{
      ToastUtils.show("地址填写不完整");
    }
  }

  /**
   * The screen closes only on success. An error or an unsuccessful result shows a message.
   */
  private void deleteAddress(int addressId){
    Map<String,Object> params = new HashMap<>();
    // Delete sends only the record id and a fixed sourceId, with no address fields.
    params.put("id",addressId);
    params.put("sourceId",20);
    commonPageService.deleteAddress(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<BaseEntity>() {
          @Override public void handleError(Throwable throwable) {
            ToastUtils.show(throwable.getMessage());
          }

          @Override public void handleNext(BaseEntity entity) {
            if (entity.isSuccess()) {
              ToastUtils.show("删除成功");
              onBackPressed();
            } else {
              ToastUtils.show(entity.getMsg());
            }
          }
        });
  }

}
