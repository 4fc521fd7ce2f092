/*
 * Lets a user create or edit a shop prize item. initView reads shopId and edittype from the
 * launching Intent, and initData either shows an empty form or, in edit mode, fetches the item and
 * fills the fields, photo grid and banner. Popups, date pickers, the image picker and a rich-text
 * editor write into shared fields such as fetchWay, activityType, recommendState, introduce,
 * photoUrls, newPhotoPaths and bannerPath. A commit runs validateAndSubmit, handleSubmit and
 * uploadAndSubmit, which posts the form directly or first uploads local files through uploadFiles,
 * swaps the returned URLs into photoUrls and bannerUrl, then calls submitShopItem. A successful
 * create switches the screen to edit mode with the new id, so later commits update that item.
 */
package com.project.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.project.base.base.BaseActivity;
import com.project.base.config.UrlPaths;
import com.project.base.core.callback.JsonCallback;
import com.project.base.core.model.LzyResponse;
import com.project.base.core.utils.HttpManager;
import com.project.base.utils.AppUtil;
import com.project.base.utils.DataUtils;
import com.project.base.utils.GlideUtils;
import com.project.base.widgets.richedit.EditRichTextActivity;
import com.project.mine.R;
import com.project.mine.R2;
import com.project.mine.activity.shop.CreditDetailsActivity;
import com.project.mine.adapter.AddPhotoAdapter;
import com.project.mine.bean.MineBean;
import com.project.mine.bean.ShopDetailsBean;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import app.countdown.UserPrefs;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.CommonPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form choices are kept in fields rather than read back from views, except the text inputs and
 * date labels, which submitShopItem reads directly when it builds the request.
 */
public class PrizetoaddActivity extends BaseActivity {
    @BindView(R2.id.iv_add_photos)
    public ImageView iv_add_photos;
    @BindView(R2.id.rv_photo)
    public RecyclerView rv_photo;
    @BindView(R2.id.ll_timeTotype)
    public LinearLayout llTimeTotype;
    @BindView(R2.id.tv_time1)
    public TextView tvTime1;
    @BindView(R2.id.tv_time2)
    public TextView tvTime2;
    @BindView(R2.id.ll_introduce)
    public LinearLayout llIntroduce;
    @BindView(R2.id.ll_get_fangshi)
    public LinearLayout llGetFangshi;
    @BindView(R2.id.tv_ziti)
    public TextView tv_ziti;
    @BindView(R2.id.tv_commit)
    public TextView tvCommit;
    @BindView(R2.id.tv_preview)
    public TextView tvPreview;
    @BindView(R2.id.tv_fenlei)
    public TextView tv_fenlei;//分类
    @BindView(R2.id.ll_address)
    public LinearLayout ll_address;
    @BindView(R2.id.ll_phone)
    public LinearLayout ll_phone;
    @BindView(R2.id.tv_introduce)
    public TextView tv_introduce;//商品介绍
    @BindView(R2.id.ed_jifen)
    public EditText edJifen;//商品积分
    @BindView(R2.id.ed_phone)
    public EditText edPhone;//取货人手机号
    @BindView(R2.id.ed_address)
    public EditText edAds;//取货地址
    @BindView(R2.id.ed_name)
    public EditText edName; //商品名称

    @BindView(R2.id.rg_group)
    public RadioGroup rg_group; //推荐
    @BindView(R2.id.rb_false)
    public RadioButton rb_false;
    @BindView(R2.id.rb_true)
    public RadioButton rb_true;
    // 推荐图
    @BindView(R2.id.iv_add_banner)
    public ImageView iv_add_banner;


    @BindView(R2.id.ed_shop_count)
    public EditText edShopCount; //商品数量

    //是否推荐(0:否,1:是)
    public int recommendState=0;

    /**
     * Holds the popup most recently built in onClick, so itemClickListener can dismiss it after a
     * choice.
     */
    public CommonPopup popupWindow;
    // 控制弹出popwindow点击item事件标识
    public int popupType = 1;
    /**
     * One listener serves both popups; popupType decides whether tv_1 and tv_2 set the fetch way
     * or the item type.
     */
    public View.OnClickListener itemClickListener;
    /**
     * Replaced by each photo-picker result in onActivityResult and only used there to copy the
     * compressed paths.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    private AddPhotoAdapter photoAdapter;
    /**
     * Photos shown in the grid and sent as shopItemPictureVoList; can mix remote URLs, from the
     * loaded details or an upload, with local compressed file paths still waiting to be uploaded.
     */
    public List<String> photoUrls = new ArrayList<>();
    /**
     * Raw HTML from the rich-text editor or the server. An empty string blocks validation and
     * keeps the html extra off the editor Intent.
     */
    private String introduce = ""; //商品介绍
    /**
     * Local path of a newly picked banner; empty when no banner waits for upload, and reset to
     * empty after a successful upload.
     */
    private String bannerPath = "";

    /**
     * Kept apart from PictureConfig.CHOOSE_REQUEST so onActivityResult can tell a banner pick from
     * a product-photo pick.
     */
    public static final int REQUEST_CODE_BANNER = 1001;
    //取货方式(1:自提,2:包邮) 默认自提
    public int fetchWay = 1;
    //（1:卡券,2:商品）默认商品
    public int activityType = 2;
    /**
     * 0 means no saved item exists yet; handleSubmit refuses a preview in that case.
     */
    public int shopId=0;
    //（1:编辑）
    public int editType=0;
    /**
     * Local paths picked in edit mode that still need uploading; each one is also added to
     * photoUrls, and uploadFiles removes them from there again once their URLs arrive.
     */
    public List<String> newPhotoPaths = new ArrayList<>();
    /**
     * Created only by a commit; dismissed in the error callbacks of create, update and upload and
     * in the success callbacks of create and update.
     */
    private LoadingDialog loadingDialog;

    /**
     * Remote banner URL sent as itemRecommendImg; taken from the loaded details or from the last
     * entry of an upload response.
     */
    public String bannerUrl="";

    /**
     * Starts as not recommended with the banner image unclickable. Both Intent extras default to
     * 0, which means add mode with no saved item.
     */
    @Override
    public void initView() {
        rb_false.setChecked(true);
        iv_add_banner.setClickable(false);
        shopId=getIntent().getIntExtra("shopId",0);
        editType=getIntent().getIntExtra("edittype",0);

    }

    /**
     * The 3-column grid and its adapter are set up before the branch because loadShopDetails'
     * callback and the picker results both push photos into photoAdapter.
     */
    @Override
    public void initData() {
        photoAdapter=new AddPhotoAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv_photo.setLayoutManager(gridLayoutManager);
        rv_photo.setAdapter(photoAdapter);

        // 编辑状态,传过来的是shopId,获取详情后显示数据
        if (editType==1) { //编辑状态
            setTitleText("商品编辑");
            setOperationText("编辑",v->{

            });
            loadShopDetails();
        }else{
            setTitleText("商品添加");
            refreshUI(true);
        }
    }

    /**
     * Posts the id as a JSON body, e.g. shopId 42 gives {"id":"42"}, and on success copies the
     * server fields into the views and into the state fields that submitShopItem later sends back.
     */
    private void loadShopDetails(){

        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(shopId));
        HttpManager.getInstance().postRequestUpJson(UrlPaths.shopItemDetails,this, new JSONObject(map).toString(),new JsonCallback<LzyResponse<ShopDetailsBean>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<LzyResponse<ShopDetailsBean>> response) {
                refreshUI(true);
                ShopDetailsBean shopDetailsBean=response.body().data;

                edName.setText(shopDetailsBean.getItemName());
                edJifen.setText(shopDetailsBean.getItemPrice()+"");
                // Any fetch way other than 1 is handled as 2 (包邮), which hides the pickup address
                // and phone rows just as the popup choice does in initListener.
                if (shopDetailsBean.getFetchWay()==1){
                    fetchWay=1;
                    tv_ziti.setText("自提");
                    ll_address.setVisibility(View.VISIBLE);
                    ll_phone.setVisibility(View.VISIBLE);
                }else{
                    fetchWay=2;
                    tv_ziti.setText("包邮");
                    ll_address.setVisibility(View.GONE);
                    ll_phone.setVisibility(View.GONE);
                }
                edPhone.setText(shopDetailsBean.getFetchPhone()+"");
                edAds.setText(shopDetailsBean.getFetchAddress()+"");
                edShopCount.setText(shopDetailsBean.getItemStock()+"");
                // Any activity type other than 1 (卡券) is handled as 2 (商品).
                if (shopDetailsBean.getActivityType()==1){
                    activityType=1;
                    tv_fenlei.setText("卡券");
                }else{
                    activityType=2;
                    tv_fenlei.setText("商品");
                }
                // Server times are epoch millis shown with the pattern yyyy年M月d日; this display
                // text is what submitShopItem later sends as the start and end time.
                tvTime1.setText(TimeUtils.millis2String(shopDetailsBean.getActivityStartTime(),"yyyy年M月d日"));
                tvTime2.setText(TimeUtils.millis2String(shopDetailsBean.getActivityEndTime(),"yyyy年M月d日"));
                introduce=shopDetailsBean.getItemDesc();
                tv_introduce.setText(Html.fromHtml(introduce));
                // recommendState drives both the radio buttons and whether the banner image can be
                // tapped; the banner is only loaded when the server gives a non-empty URL.
                recommendState=shopDetailsBean.getIsrecommend();
                if(recommendState==0){
                    iv_add_banner.setClickable(false);
                    rb_false.setChecked(true);

                }else{
                    iv_add_banner.setClickable(true);
                    rb_true.setChecked(true);
                    if (shopDetailsBean.getItemRecommendImg()!=null&&
                            !shopDetailsBean.getItemRecommendImg().equals("")){
                        GlideUtils.getInstance().loadBitmap(PrizetoaddActivity.this, shopDetailsBean.getItemRecommendImg(), iv_add_banner);
                        // Keeping the existing URL lets an edit without a new banner still send
                        // the current image.
                        bannerUrl=shopDetailsBean.getItemRecommendImg();
                    }
                }
                //加载图片
                for (int i = 0; i <shopDetailsBean.getShopItemPictureVoList().size() ; i++) {
                    // Server pictures go into photoUrls but not newPhotoPaths, so uploadAndSubmit
                    // in edit mode does not upload them again.
                    photoUrls.add(shopDetailsBean.getShopItemPictureVoList().get(i).getPictureUrl());
                }
                // With no server pictures the add-photo button stays visible and the grid keeps
                // its initial state.
                if (shopDetailsBean.getShopItemPictureVoList().size()!=0){
                    rv_photo.setVisibility(View.VISIBLE);
                    iv_add_photos.setVisibility(View.GONE);
                    photoAdapter.setPhotos(photoUrls);
                }

            }
        });
    }



    /**
     * Handles three results: the photo picker and the banner picker, both only on RESULT_OK, and
     * the rich-text editor, which is matched by request code 100 with result code 200.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (data!=null){
                        // Only the photos picked this time come back, so they are appended to the
                        // existing list rather than replacing it.
                        selectedMedia = PictureSelector.obtainMultipleResult(data);
                        rv_photo.setVisibility(View.VISIBLE);
                        iv_add_photos.setVisibility(View.GONE);
                        // In edit mode the paths go into newPhotoPaths first and then its tail is
                        // copied; e.g. 2 earlier new paths plus 3 picked make newPhotoPaths size
                        // 5, and subList(2, 5) adds just the three new ones to photoUrls.
                        if(editType==1){//编辑状态

                            for (int i = 0; i <selectedMedia.size() ; i++) {
                                newPhotoPaths.add(selectedMedia.get(i).getCompressPath());
                            }
                            photoUrls.addAll(newPhotoPaths.subList(newPhotoPaths.size() - selectedMedia.size(), newPhotoPaths.size()));
                            photoAdapter.setPhotos(photoUrls);


                        }else{ //添加状态
                            for (int i = 0; i <selectedMedia.size() ; i++) {
                                photoUrls.add(selectedMedia.get(i).getCompressPath());
                            }
                            photoAdapter.setPhotos(photoUrls);
                        }


                    }
                    break;
                case REQUEST_CODE_BANNER: {
                    if (data != null) {
                        // Only the first result is used, matching maxSelectNum(1) in onClick;
                        // bannerUrl stays unchanged until uploadFiles replaces it.
                        bannerPath = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                        GlideUtils.getInstance().loadBitmap(this, bannerPath, iv_add_banner);
                    }
                    break;
                }
            }
        } else if (requestCode == 100 && resultCode == 200) { //编辑富文本
            // The HTML is stored unparsed so it can be passed back to the editor, while the
            // TextView shows it rendered.
            introduce = data.getStringExtra("diarys");
            Log.e("商品内容", "onActivityResult: " + introduce);
            tv_introduce.setText(Html.fromHtml(introduce));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_prizetoadd;
    }

    /**
     * Registers listeners on photoAdapter, so it relies on initData having created the adapter
     * already.
     */
    @Override
    public void initListener() {
        // Note the mapping: in popup 1 tv_1 means 自提 (1), while in popup 2 tv_1 means 商品 (2) and
        // tv_2 means 卡券 (1).
        itemClickListener = view -> {
            if (popupType == 1) {
                //取货方式(1:自提,2:包邮) 默认自提
                if (view.getId() == R.id.tv_1) {
                    fetchWay=1;
                    tv_ziti.setText("自提");
                    ll_address.setVisibility(View.VISIBLE);
                    ll_phone.setVisibility(View.VISIBLE);
                } else if (view.getId() == R.id.tv_2) {
                    fetchWay=2;
                    tv_ziti.setText("包邮");
                    ll_address.setVisibility(View.GONE);
                    ll_phone.setVisibility(View.GONE);
                }

            } else if (popupType == 2) {
                if (view.getId() == R.id.tv_1) {
                    activityType=2;
                    tv_fenlei.setText("商品");
                } else if (view.getId() == R.id.tv_2) {
                    activityType=1;
                    tv_fenlei.setText("卡券");
                }
            }
            // Dismisses the popup even when the clicked view matches neither tv_1 nor tv_2.
            popupWindow.dismiss();
        };

        photoAdapter.setAddClickListener(() -> {
            if(editType==1) {//编辑状态

                // The picker limit is what remains of 6; e.g. 4 photos allow 2 more.
                int selectMax = 6 - photoUrls.size();
                // photoUrls already contains the new paths after a pick, so it alone is counted
                // against the limit of 6.
                if (photoUrls.size() >= 6) {
                    ToastUtils.showShort("商品图片最多添加6张!");
                } else {
                    openPhotoPicker(selectMax);
                }
            }else{
                // In add mode photoUrls holds every picked photo, so the remaining count is based
                // on it, and photos removed with the delete button free up slots.
                int selectMax = 6 - photoUrls.size();
                // For example, 1 photo in the grid lets the picker select up to 5 more.
                openPhotoPicker(selectMax);
            }
        });

        // The delete listener removes the entry from photoUrls and, for a newly picked photo, from
        // newPhotoPaths, so a deleted new photo is not uploaded in edit mode.
        photoAdapter.setDeleteListener(index -> {
            // List.remove(int) returns the removed entry, which is then removed by value from
            // newPhotoPaths; for a server URL that second remove finds nothing and changes
            // nothing.
            newPhotoPaths.remove(photoUrls.remove(index));
            photoAdapter.notifyDataSetChanged();
            // Removing the last photo hides the grid and brings back the add-photo button.
            if (photoUrls.size() == 0) {
                rv_photo.setVisibility(View.GONE);
                iv_add_photos.setVisibility(View.VISIBLE);
            }else{
                rv_photo.setVisibility(View.VISIBLE);
                iv_add_photos.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens the gallery, with a camera option, for compressed images without cropping; the result
     * comes back to onActivityResult under CHOOSE_REQUEST, which reads getCompressPath.
     */
    private void openPhotoPicker(int maxSelect) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelect)
                .enableCrop(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .compress(true)
                .previewImage(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * One ButterKnife handler dispatches on view id. Each popup tap builds a fresh CommonPopup
     * after setting popupType, so the shared itemClickListener knows which choice it is handling.
     */
    @OnClick({R2.id.ll_get_fangshi, R2.id.ll_timeTotype, R2.id.ll_introduce, R2.id.tv_commit, R2.id.tv_preview,
            R2.id.tv_time1, R2.id.tv_time2, R2.id.iv_add_photos,R2.id.rb_false,R2.id.rb_true,R2.id.iv_add_banner})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_get_fangshi) {
            popupType = 1;
            popupWindow = new CommonPopup(this, llGetFangshi, popupType,itemClickListener);
        } else if (v.getId() == R.id.ll_timeTotype) {
            popupType = 2;
            popupWindow = new CommonPopup(this, llTimeTotype, popupType,itemClickListener);
        } else if (v.getId() == R.id.ll_introduce) { //编辑富文本
            // The current HTML is passed back to the editor only when there is some; the edited
            // text returns under request code 100.
            Intent intents = new Intent(this, EditRichTextActivity.class);
            if (!"".equals(introduce)) {
                intents.putExtra("html", introduce);
            }
            startActivityForResult(intents, 100);
        } else if (v.getId() == R.id.tv_commit) {
            // 提交到云端
            validateAndSubmit(1);
        } else if (v.getId() == R.id.tv_preview) {
            // 预览此商品
            validateAndSubmit(2);
        } else if (v.getId() == R.id.tv_time1) { //开始时间
            AppUtil.hideKeyboard(this);
            new TimePickerBuilder(this, (date, v1) -> {
                tvTime1.setText(AppUtil.formatDate(date));
            }).build().show();

        } else if (v.getId() == R.id.tv_time2) {
            AppUtil.hideKeyboard(this);
            // An end date can only be picked once a start date exists, because the check below
            // compares the two.
            if (tvTime1.getText().toString().equals("")) {
                ToastUtils.showShort("请先选择开始时间!");
            } else {
                new TimePickerBuilder(this, (date, v12) -> {
                    // A compareDay result of 1 is handled as the start being after the chosen end,
                    // so the end label keeps its old text.
                    if (DataUtils.compareDay(tvTime1.getText().toString(), AppUtil.formatDate(date)) == 1) {
                        ToastUtils.showShort("结束时间不能小于开始时间!");
                    } else {
                        tvTime2.setText(AppUtil.formatDate(date));
                    }
                }).build().show();
            }
        }else if(v.getId()==R.id.iv_add_photos){
            // 添加商品图片
            PictureSelector
                    .create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(6)
                    .enableCrop(false)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(true)
                    .compress(true)
                    .previewImage(true)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .isCamera(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
        else if(v.getId()==R.id.rb_false){//否
            // Turning recommendation off only makes the banner image unclickable; bannerUrl is
            // kept and is still sent by submitShopItem.
            recommendState=0;
            iv_add_banner.setClickable(false);
        }else if(v.getId()==R.id.rb_true){ //是
            recommendState=1;
            iv_add_banner.setClickable(true);
        }else if(v.getId()==R.id.iv_add_banner){
            //添加推荐图
            PictureSelector
                    .create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .enableCrop(false)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(true)
                    .compress(true)
                    .previewImage(true)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .isCamera(true)
                    .forResult(REQUEST_CODE_BANNER);
        }


    }

    /**
     * Checks the fields in a fixed order and toasts only the first one missing; phone and address
     * are required only for pickup (fetchWay 1). Both commit (type 1) and preview (type 2) go
     * through these checks.
     */
    private void validateAndSubmit(int type) {
        if (TextUtils.isEmpty(edName.getText().toString())) {
            ToastUtils.showShort("请输入商品名称!");
        }else if(TextUtils.isEmpty(edJifen.getText().toString())){
            ToastUtils.showShort("请输入积分!");
        }else if(TextUtils.isEmpty(edShopCount.getText().toString())){
            ToastUtils.showShort("请输入商品数量!");
        }
        else if (TextUtils.isEmpty(tvTime1.getText().toString())) {
            ToastUtils.showShort("请输入开始时间!");
        } else if (TextUtils.isEmpty(tvTime2.getText().toString())) {
            ToastUtils.showShort("请输入结束时间!");
        } else if (photoUrls.size() == 0) {
            ToastUtils.showShort("请选择商品图片!");
        } else if (TextUtils.isEmpty(introduce)) {
            ToastUtils.showShort("请编辑商品介绍!");
        } else if (fetchWay==1&&TextUtils.isEmpty(edPhone.getText().toString())) {
            ToastUtils.showShort("请输入手机号!");
        }else if (fetchWay==1&&TextUtils.isEmpty(edAds.getText().toString())) {
            ToastUtils.showShort("请输入取货地址!");
        }
        else {
            handleSubmit(type);
        }
    }


    /**
     * Builds the request body from the text inputs and state fields. Each photoUrls entry goes out
     * as a pictureUrl with an empty pictureName, so the list is expected to hold URLs by this
     * point.
     */
    private void submitShopItem(String url) {
        JSONArray array = new JSONArray();
        for (int i = 0, j = photoUrls.size(); i < j; ++i) {
            JSONObject object = new JSONObject();
            try {
                object.put("pictureName","");
                object.put("pictureUrl", photoUrls.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(object);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("itemName", edName.getText().toString());
        // Price, fetch way, stock, type and recommend flag are sent as strings, while id below
        // goes in as the int shopId.
        map.put("itemPrice", edJifen.getText().toString());
        map.put("fetchWay", String.valueOf(fetchWay));
        map.put("fetchPhone",edPhone.getText().toString());
        map.put("fetchAddress",edAds.getText().toString());
        map.put("itemStock",edShopCount.getText().toString());
        map.put("activityType",String.valueOf(activityType));
        // Dates are sent as the displayed label text, not as millis.
        map.put("activityStartTime", tvTime1.getText().toString());
        map.put("activityEndTime", tvTime2.getText().toString());
        // This sends the introduce field, the HTML, not the TextView's rendered text.
        map.put("itemDesc", introduce);
        map.put("isrecommend", String.valueOf(recommendState));
        map.put("itemRecommendImg",bannerUrl);
        map.put("companyId", UserPrefs.getCompanyId());
        // Edit mode sends the item id with updateUser; add mode sends createUser instead.
        if(editType==1) { //编辑状态
            map.put("id", shopId);
            map.put("updateUser", UserPrefs.getUserId());
        }else{
            map.put("createUser", UserPrefs.getUserId());
        }
        // JSONObject(map) nests the JSONArray as a real array in the body, not as a quoted string.
        map.put("shopItemPictureVoList", array);
        JSONObject jsonObject = new JSONObject(map);
        // Routes by editType, which createItem sets to 1 after a successful create, so the next
        // commit goes to the update call.
        if(editType==1){ //编辑状态的
            updateItem(url,jsonObject);
        }else{
            createItem(url,jsonObject);
        }
    }

    /**
     * Posts a new item; the server answers with the new id as Integer data.
     */
    private void createItem(String url,JSONObject jsonObject){
        HttpManager.getInstance().postRequestUpJson(url, this,jsonObject.toString(), new JsonCallback<LzyResponse<Integer>>(this) {
            @Override
            public void onError(Response<LzyResponse<Integer>> response) {
                refreshErrorUI(false,response);
                if (loadingDialog != null){
                    loadingDialog.dismiss();
                }
            }
            @Override
            public void onSuccess(Response<LzyResponse<Integer>> response) {
                // A null id leaves the screen in add mode, so the next commit creates again.
                if (response.body().data!=null){
                    ToastUtils.showShort("提交成功");
                    // The new item id is saved so that preview (type 2) can open it. Preview is
                    // blocked while shopId is 0. A later submit updates this item.
                    shopId=response.body().data;
                    editType=1;
                }
                if (loadingDialog != null){
                    loadingDialog.dismiss();
                }
            }


        });
    }


    /**
     * Posts the edited item; the id from the returned MineBean replaces shopId.
     */
    private void updateItem(String url, JSONObject jsonObject) {

        HttpManager.getInstance().postRequestUpJson(url, this,jsonObject.toString(), new JsonCallback<LzyResponse<MineBean>>(this) {
            @Override
            public void onError(Response<LzyResponse<MineBean>> response) {
                refreshErrorUI(false,response);
                if (loadingDialog != null){
                    loadingDialog.dismiss();
                }
            }
            @Override
            public void onSuccess(Response<LzyResponse<MineBean>> response) {
                if (response.body().data!=null){
                    ToastUtils.showShort("提交成功");
                    shopId=response.body().data.getId();
                }
                if (loadingDialog != null){
                    loadingDialog.dismiss();
                }

            }
        });

    }


    /**
     * Type 1 shows the loading dialog and starts the upload and submit; type 2 sends nothing and
     * only opens CreditDetailsActivity for the saved id.
     */
    private void handleSubmit(int type) {

        if (type == 1) {
            loadingDialog = LoadingDialog.showLoading(PrizetoaddActivity.this);
            uploadAndSubmit();
        } else if (type == 2) {
            if (shopId==0){
                ToastUtils.showShort("请先提交商品!");
            }else {
                Intent in = new Intent(this, CreditDetailsActivity.class);
                in.putExtra("shopId", shopId);
                startActivity(in);
            }
        }
    }

    /**
     * Collects the local files to upload: in edit mode only newPhotoPaths, in add mode every
     * photoUrls entry, in both cases with the banner added last so uploadFiles can split it off
     * the end of the returned list.
     */
    private void uploadAndSubmit() {
        List<File> files = new ArrayList<>();
        if (editType==1){
            // When no new photo is left and no banner was chosen, the item is submitted without
            // any upload.
            if (newPhotoPaths.size()==0&&bannerPath.equals("")){ //编辑 无新图片 直接提交
                submitShopItem(UrlPaths.updateShopItemDetails);
            }else{//上传附件
                if (newPhotoPaths!=null&&newPhotoPaths.size()!=0){
                    for (int i =0; i < newPhotoPaths.size(); i++) {

                        files.add(new File(newPhotoPaths.get(i)));
                    }
                }
                if (bannerPath!=null&&!bannerPath.equals("")){
                    files.add(new File(bannerPath));
                }
                uploadFiles(files);
            }
        }else{
            if(photoUrls!=null){
                // In add mode photoUrls only ever holds picker paths, since nothing is loaded from
                // the server, so each entry is uploaded as a file.
                for (int i = 0; i < photoUrls.size(); i++) {
                    files.add(new File(photoUrls.get(i)));
                }
            }
            if (bannerPath!=null&&!bannerPath.equals("")){
                files.add(new File(bannerPath));
            }
            if (files.size()==0){
                submitShopItem(UrlPaths.addShopItemDetails);
            }else{
                uploadFiles(files);
            }
        }

    }

    /**
     * Uploads all files under the multipart field "file" and reads the URLs back by position; e.g.
     * 3 photos plus a banner return 4 URLs, indices 0 to 2 go to photoUrls and index 3 becomes
     * bannerUrl.
     */
    private void uploadFiles(List<File> files) { //返回的地址包括推荐图的地址和商品列表的地址
        PostRequest<LzyResponse<List<String>>> request = OkGo.<LzyResponse<List<String>>>post(UrlPaths.uploadFile)
                .tag(this)
                .addFileParams("file", files);
        request.execute(new JsonCallback<LzyResponse<List<String>>>() {
            @Override
            public void onError(Response<LzyResponse<List<String>>> response) {
                refreshErrorUI(false,response);
                if (loadingDialog != null){
                    loadingDialog.dismiss();
                }
            }
            @Override
            public void onSuccess(Response<LzyResponse<List<String>>> response) {
                // Only a non-empty URL list continues to the submit step.
                if (response.body().data!= null&&response.body().data.size()!=0){
                    // Clears the picture selector's cache files now that the compressed copies are
                    // uploaded.
                    PictureFileUtils.deleteCacheDirFile(PrizetoaddActivity.this);
                    // 进行商品图片得赋值操作
                    if(editType==1){//编辑状态，更新数据
                        if (!bannerPath.equals("")){ //有上传推荐图
                            // The local paths are removed and the URLs appended, so server photos
                            // keep their place ahead of the newly uploaded ones.
                            photoUrls.removeAll(newPhotoPaths);
                            for (int i =0; i <response.body().data.size()-1; i++) {
                                photoUrls.add(response.body().data.get(i));
                            }
                            bannerUrl=response.body().data.get(response.body().data.size()-1);

                        }else{

                            photoUrls.removeAll(newPhotoPaths);
                            photoUrls.addAll(response.body().data);
                        }
                        // The uploaded files now stand as URLs, so a later submit sends them again
                        // without another upload.
                        newPhotoPaths.clear();
                        bannerPath="";

                        submitShopItem(UrlPaths.updateShopItemDetails);
                    }else{
                        // In add mode photoUrls held only local paths, so it is emptied and
                        // rebuilt from the response.
                        if (photoUrls.size()!=0) {
                            photoUrls.clear();
                        }
                        if (!bannerPath.equals("")) { //有上传推荐图
                            for (int i = 0; i < response.body().data.size()-1; i++) {
                                photoUrls.add(response.body().data.get(i));
                            }
                            bannerUrl = response.body().data.get(response.body().data.size() - 1);
                        }
                        else {
                            photoUrls.addAll(response.body().data);
                        }
                        // Clearing the path keeps the banner from being uploaded again if a later
                        // commit runs.
                        bannerPath="";
                        submitShopItem(UrlPaths.addShopItemDetails);
                    }
                }
            }

        });
    }

}
