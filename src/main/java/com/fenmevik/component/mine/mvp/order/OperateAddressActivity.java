/*
 * A screen for adding, editing or deleting a shipping address. The optional JSON "data" extra sets
 * the mode. It is injected by ARouter in setupActivityComponent. When it is empty the screen adds
 * a new address; otherwise initData parses it into addressDetail and fills the form and the
 * province, city and county fields. Picking a region in the bottom dialog replaces those region
 * fields through onAddressSelected. The toolbar save button calls submitNewAddress or
 * submitAddressUpdate, chosen by the same test on data, and the delete button calls removeAddress.
 * Each request goes through DataService on an io thread, delivers its result on the main thread,
 * and closes the screen on success.
 */
package com.fenmevik.component.mine.mvp.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.fenmevik.component.commonpage.mvp.order.OrderBottomDialog;
import com.fenmevik.component.commonpage.mvp.order.bean.AddressDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.jdaddressselector.OnAddressSelectedListener;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/OperateAddressActivity")
public class OperateAddressActivity extends BaseActivity implements OnAddressSelectedListener {

    /**
     * JSON of the address being edited; null or empty selects add mode, and every mode decision in
     * this class reads it again rather than caching a flag.
     */
    @Autowired(name = "data")
    String data;

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.public_toolbar)
    Toolbar toolbar;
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
    CheckBox defaultAddress;

    @BindView(R2.id.delete_address)
    TextView deleteAddress;

    /**
     * Region picker, created on the first tap of pcc and reused afterwards, so its listener is
     * attached only once.
     */
    private OrderBottomDialog orderDialog;

    private DataService dataService;

    /**
     * Current region selection, read by both submit methods; initData seeds it from the parsed
     * address and onAddressSelected overwrites it. Only province and city are required, and county
     * may stay null.
     */
    private Province province;
    private City city;
    private County county;
    private Street street;

    /**
     * Parsed address in edit mode; its id keys the update and delete requests. It stays null in
     * add mode or when Gson itself fails.
     */
    private AddressDetailEntity addressDetail;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Runs the generated injector so data is filled from the intent; initData then reads data
        // to pick the mode.
        ARouter.getInstance().inject(this);
        dataService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_operate_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarMenu.setVisibility(View.VISIBLE);
        publicToolbarTitle.setText("收货地址");
        menu.setText("保存");
        menu.setBackground(null);
        // Add mode has nothing to delete, so the delete button is hidden.
        if(TextUtils.isEmpty(data)){
            deleteAddress.setVisibility(View.GONE);
        } else {

            // Any exception skips the remaining steps, including showing the delete button.
            // addressDetail is assigned before the region codes are parsed. If recvCityCode were
            // "abc", Integer.valueOf would throw after province was set, leaving city null. Saving
            // would then ask the user to pick a region.
            try{
                AddressDetailEntity addressDetailEntity = new Gson().fromJson(data, AddressDetailEntity.class);
                this.addressDetail = addressDetailEntity;
                pcc.setText(addressDetailEntity.getRecvProvince() + " " + addressDetailEntity.getRecvCity() + " " + addressDetailEntity.getRecvCounty());
                detail.setText(addressDetailEntity.getRecvAddr());
                name.setText(addressDetailEntity.getRecvUserName());
                tel.setText(addressDetailEntity.getRecvMobileFull());
                // Only the value 1 counts as the default address; any other value leaves the box
                // unchecked.
                defaultAddress.setChecked(addressDetailEntity.getRecvDefault() == 1);
                this.province = new Province();
                province.id = Integer.valueOf(addressDetailEntity.getRecvProvinceCode());
                province.name = addressDetailEntity.getRecvProvince();

                this.city = new City();
                city.id = Integer.valueOf(addressDetailEntity.getRecvCityCode());
                city.name = addressDetailEntity.getRecvCity();

                // County is optional. Without one, this.county stays null and the save requests
                // omit both county keys.
                if(!TextUtils.isEmpty(addressDetailEntity.getRecvCounty())){
                    this.county = new County();
                    county.id = Integer.valueOf(addressDetailEntity.getRecvCountyCode());
                    county.name = addressDetailEntity.getRecvCounty();
                }

                deleteAddress.setVisibility(View.VISIBLE);
            } catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    @OnClick({R2.id.public_toolbar_menu, R2.id.public_toolbar_back, R2.id.delete_address, R2.id.pcc})
    public void onViewClicked(View view) {
        // The mode is chosen by data, not by addressDetail, so an edit whose JSON failed to parse
        // still goes to submitAddressUpdate, which then returns without a request.
        if(view.getId() == R.id.public_toolbar_menu){
            if(TextUtils.isEmpty(data)){
                submitNewAddress();
            } else {
                submitAddressUpdate();
            }
        } else if(view.getId() == R.id.public_toolbar_back){
            onBackPressed();
        } else if(view.getId() == R.id.delete_address){
            // The id is sent as a string; without a parsed address the tap does nothing.
            if(addressDetail!=null) removeAddress(addressDetail.getId()+"");
        } else if(view.getId() == R.id.pcc){
            // show is called only when the dialog is not already visible, so repeated taps do not
            // stack it.
            if(orderDialog == null) {
                orderDialog = new OrderBottomDialog(this);
                orderDialog.setOnAddressSelectedListener(this);
                orderDialog.show();
            } else if(!orderDialog.isShowing()) {
                orderDialog.show();
            }
        }
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        StringBuilder stringBuilder = new StringBuilder();
        if(province != null && !TextUtils.isEmpty(province.name)){
            stringBuilder.append(province.name);
        }
        if(city != null && !TextUtils.isEmpty(city.name)){
            stringBuilder.append(" " + city.name);
        }
        if(county != null && !TextUtils.isEmpty(county.name)){
            stringBuilder.append(" " + county.name);
        }

        pcc.setText(stringBuilder.toString());
        if(orderDialog != null){
            orderDialog.dismiss();
        }

        this.province = province;
        this.city = city;
        this.county = county;
        this.street = street;
    }

    private void submitNewAddress(){

        String nameStr = name.getText().toString();
        String telStr = tel.getText().toString();
        String addrStr = detail.getText().toString();

        // In add mode the region is checked before the text fields; submitAddressUpdate checks in
        // the opposite order, so the toast differs when both are missing.
        if(province == null || city == null){
            ToastUtils.show("请选择省市区");
            return;
        }
        if(TextUtils.isEmpty(nameStr) || TextUtils.isEmpty(telStr) || TextUtils.isEmpty(addrStr)){
            ToastUtils.show("地址填写不完整");
            return;
        }

        // Region codes are sent as strings and recvDefault as the integer 1 or 0; county keys
        // appear only when a county is set.
        Map<String, Object> params = new HashMap<>();
        params.put("recvProvince", province.name);
        params.put("recvProvinceCode", province.id + "");
        params.put("recvCity", city.name);
        params.put("recvCityCode", city.id + "");
        if(county != null) {
            params.put("recvCounty", county.name);
            params.put("recvCountyCode", county.id + "");
        }

        params.put("recvAddr", addrStr);
        params.put("recvDefault", defaultAddress.isChecked() ? 1 : 0);
        params.put("recvMobile", telStr);
        params.put("recvUserName", nameStr);
        // The user id is read from the current user at submit time and sent as a string.
        params.put("userid", UserInfoContainer.getUser().getUserId() + "");
        params.put("sourceId", "20");

        // The request runs on the io scheduler and results arrive on the main thread; only a
        // successful result acts, showing a toast and leaving the screen.
        dataService.addAddress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object object) {
                        BaseEntity result = (BaseEntity) object;
                        if(result.isSuccess()){
                            ToastUtils.show("添加成功");
                            onBackPressed();
                        }
                    }

                    @Override
                    public void handleError(Throwable error) {

                    }
                });
    }

    /**
     * Like submitNewAddress, province and city must be set, by initData or onAddressSelected. The
     * parsed address must also be present, else saving does nothing.
     */
    private void submitAddressUpdate(){
        String nameStr = name.getText().toString();
        String telStr = tel.getText().toString();
        String addrStr = detail.getText().toString();

        // The entered text is validated before the mode data, so empty fields get the
        // incomplete-address toast even when addressDetail is null.
        if(TextUtils.isEmpty(nameStr) || TextUtils.isEmpty(telStr) || TextUtils.isEmpty(addrStr)){
            ToastUtils.show("地址填写不完整");
            return;
        }

        if(addressDetail == null) return;
        if(province == null || city == null){
            ToastUtils.show("请选择省市区");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // The id goes in with the type getId returns, unlike removeAddress, which receives it as a
        // string.
        params.put("id", addressDetail.getId());
        params.put("recvProvince", province.name);
        params.put("recvProvinceCode", province.id + "");
        params.put("recvCity", city.name);
        params.put("recvCityCode", city.id + "");
        if(county != null) {
             params.put("recvCounty", county.name);
             params.put("recvCountyCode", county.id + "");
         }

        params.put("recvAddr", addrStr);
        params.put("recvDefault", defaultAddress.isChecked() ? 1 : 0);
        params.put("recvMobile", telStr);
        params.put("recvUserName", nameStr);
        params.put("userid", UserInfoContainer.getUser().getUserId() + "");
        params.put("sourceId", "20");

        // Same threading as the add request, but a failed result also shows the server's message.
        dataService.updateAddress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object object) {
                        BaseEntity result = (BaseEntity) object;
                        if(result.isSuccess()){
                            ToastUtils.show("修改成功");
                            onBackPressed();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void handleError(Throwable error) {

                    }
                });
    }

    /**
     * The id comes from onViewClicked as the address id turned into a string; on success the
     * screen closes so the caller no longer shows the deleted address.
     */
    private void removeAddress(String id){
        dataService.deleteAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object object) {
                        BaseEntity result = (BaseEntity) object;
                        if(result.isSuccess()){
                            ToastUtils.show("删除成功");
                            onBackPressed();
                        }
                    }

                    @Override
                    public void handleError(Throwable error) {

                    }
                });
    }
}
