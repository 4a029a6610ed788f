/*
 * Collects a name, phone number, ID number and ID card photo to report a card lost and apply for a
 * replacement. The photo comes from the OCR camera screen: onActivityResult passes it to
 * recIDCard, which fills the name and ID fields from recognition and uploads the image. submite
 * validates the form and checks the card with the server. onCheckCardSuccess then takes the
 * server's card number and type, and applyNewCard sends the request, whose outcome arrives in
 * onCardNewApplySuccess or onCardNewApplyFaild. The fields name, idNo, cardType and cardNo carry
 * data between these steps.
 */
package com.eltenex.gydz.eltenex.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.blankj.ALog;
import com.google.gson.JsonObject;
import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.bigtools.CommUtils;
import com.eltenex.gydz.eltenex.bigtools.ToastUtils;
import com.eltenex.gydz.eltenex.databinding.ActivityNewCardBinding;
import com.eltenex.gydz.eltenex.net.JsonComomUtils;
import com.eltenex.gydz.eltenex.net.action.CardNewApplyAction;
import com.eltenex.gydz.eltenex.net.action.CheckCardAction;
import com.eltenex.gydz.eltenex.net.action.FileUploadAction;
import com.eltenex.gydz.eltenex.net.getbean.CheckCardBean;
import com.eltenex.gydz.eltenex.orc.FileUtil;
import com.eltenex.gydz.eltenex.parent.BaseBindActivity;
import com.eltenex.gydz.eltenex.utils.IntentUtils;
import com.eltenex.gydz.eltenex.utils.PermissionUtils;
import com.eltenex.gydz.eltenex.view.AlertDialog;
import com.valteren.whpe.qrcode.bean.request.CardNewApplyRequstBody;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewCardActivity extends BaseBindActivity<ActivityNewCardBinding> implements CheckCardAction.CheckCallBack, CardNewApplyAction.Inter_CardNewApply {


    /**
     * onActivityResult only handles results returned for this request code.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    /**
     * Path of the captured ID photo. It stays empty until recIDCard runs, and submite will not
     * continue while it is empty.
     */
    private String idcardAfile = "";
    /**
     * Set only by the success callback in initAccessToken; checkTokenStatus reports it.
     */
    private boolean hasGotToken = false;

    @Override
    protected ActivityNewCardBinding initBinding() {
        return ActivityNewCardBinding.inflate(getLayoutInflater());
    }

    private EditText et_name;
    TextView et_phoneno;
    private EditText et_idcardno;
    Button btn_submit;
    TextView tvNotice;

    private String name;
    private String idNo;
    private String phoneNum;
    /**
     * Starts as the intent extra and is replaced by the server's card type in onCheckCardSuccess
     * before applyNewCard sends it.
     */
    private String cardType;
    /**
     * Holds the countdown subscription from showCountDialog so the timer can stop itself.
     */
    Disposable disposable;

    @Override
    public void init(Bundle bundle) {
        initOrc();

        // The extra must be present, because switching on a null string throws
        // NullPointerException. A code with no case gets the generic title.
        cardType = getIntent().getStringExtra("cardType");
        String title;
        switch(cardType){
            case "01":
                title = "老年卡挂失";
                break;
            case "06":
                title = "优待卡挂失";
                break;
            case "07":
                title = "爱心卡挂失";
                break;
            case "99":
                title = "普通(记名)卡挂失";
                break;
            default:
                title = "卡挂失";
                break;
        }
        setTitle(title);
        binding.btnSubmit.setOnClickListener(v->submite());
        // The phone field is prefilled with the logged-in phone stored in preferences.
        binding.etPhoneno.setText(sharePreferenceLogin.getLoginPhone());
        binding.ivIdcard.setOnClickListener(v-> {
            // Both camera and storage permissions are requested because the camera screen writes
            // the photo to a file. If either is denied, the camera is not opened and a
            // no-permission message is shown.
            PermissionUtils.requestPermissions(mActivity, new PermissionUtils.PermissionListener() {
                @Override
                public void granted() {
                    startFront();
                }

                @Override
                public void denied() {
                    showNoPermission(R.string.app_no_permission);
                }
            },Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();

        et_name = findViewById(R.id.et_name);
        et_phoneno = findViewById(R.id.et_phoneno);
        et_idcardno = findViewById(R.id.et_idcardno);
        btn_submit = findViewById(R.id.btn_submit);
        tvNotice = findViewById(R.id.tv_notice);
    }

    /**
     * Fields are checked in the order name, phone, ID number, photo. The first empty one shows a
     * toast and stops the submit; only emptiness is checked, not format. On success a progress
     * dialog is shown, and CheckCardAction reports back to this activity through
     * onCheckCardSuccess or onCheckCardFailed.
     */
    private void submite() {
        name = binding.etName.getText().toString().trim();
        idNo = binding.etIdcardno.getText().toString().trim();
        phoneNum = binding.etPhoneno.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(NewCardActivity.this, "姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToast(NewCardActivity.this, "请输入正确的电话号码");
            return;
        }
        if (TextUtils.isEmpty(idNo)) {
            ToastUtils.showToast(NewCardActivity.this, "请输入正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(idcardAfile)) {
            ToastUtils.showToast("请选择身份证照片");
            return;
        }
        showProgress();
        new CheckCardAction(this, this).sendAction(cardType, idNo);
    }

    /**
     * The list is read by position: index 0 is a result code, index 1 a message and index 2 JSON.
     * For example, ["01", msg, json] parses the JSON, takes the first card's number and type, and
     * goes straight to applyNewCard. Code 102 shows the message and closes the screen when the
     * dialog is dismissed. Any other code goes to checkAllUpadate. Any exception, such as a
     * missing index or an empty card list, ends in the generic error dialog.
     */
    @Override
    public void onCheckCardSuccess(ArrayList<String> getinfo) {
        dissmissProgress();
        String cardtype = getinfo.get(0);
        try {
            if (cardtype.equals("01")) {
                CheckCardBean bean = JsonComomUtils.parseJsonToBean(getinfo.get(2), CheckCardBean.class);
                cardNo = bean.getCardList().get(0).getIcCardNo();
                cardType = bean.getCardList().get(0).getCardType();
                applyNewCard();
            } else if (cardtype.equals("102")) {
                showAlertDialog(getinfo.get(1), view->{
                    finish();
                });
            } else {
                checkAllUpadate(getinfo.get(0), getinfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showExceptionAlertDialog();
        }
    }

    /**
     * Set from the check response just before applyNewCard, which sends it as the old card number.
     */
    private String cardNo;
    /**
     * Builds a request with business type 02, the entered name and ID number, and the server's
     * card type and card number. The phone sent is the logged-in phone from preferences, not the
     * value in the phone field.
     */
    private void applyNewCard() {
        CardNewApplyAction action = new CardNewApplyAction(this, this);
        CardNewApplyRequstBody requstBody = new CardNewApplyRequstBody();
        requstBody.setBusinessType("02");
        requstBody.setIDCard(idNo);
        requstBody.setName(name);
        requstBody.setCardType(cardType);
        requstBody.setOldCardNo(cardNo);
        requstBody.setPhone(sharePreferenceLogin.getLoginPhone());
        action.sendAction(requstBody);
    }


    /**
     * Counts down once a second, starting from the text 3. Each tick parses the shown number and
     * lowers it by one, so 3→2, 2→1 and 1→0 take three ticks. The fourth tick sees 0, stops the
     * timer, closes the dialog and calls gotoApplyActivity, about four seconds in all. The dialog
     * text must therefore stay a plain integer.
     */
    private void showCountDialog() {
        AlertDialog dialog = new AlertDialog(this).builder().setCancelable(false);
        dialog.setTitle("提交成功");
        dialog.setMsg("即将跳转到补办界面");
        dialog.setMoreText("3");
        dialog.gonebtn_pos();
        // Ticks are produced on the io scheduler but observed on the main thread, so the dialog is
        // updated on the UI thread.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        int time = Integer.parseInt(dialog.getMoreText());
                        if (time == 0) {
                            // Disposing stops further ticks, so the dialog is closed and
                            // navigation happens only once.
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            dialog.dissmiss();
                            gotoApplyActivity();
                        } else {
                            time = time - 1;
                            dialog.setMoreText(time + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        dialog.show();
    }

    private void gotoApplyActivity() {

    }


    @Override
    public void onCheckCardFailed(String resmsg) {
        // The progress dialog is dismissed before the server's message is shown.
        dissmissProgress();
        showExceptionAlertDialog(resmsg);
    }

    /**
     * Uploads the chosen ID photo as a one-file list named after the file itself. A successful
     * response is only logged.
     */
    private void requestCheck() {
        mActivity.showProgress();
        File file = new File(idcardAfile);
        List<File> files = new ArrayList<>();
        files.add(file);
        new FileUploadAction(mActivity, new FileUploadAction.Inter_fileupload() {
            @Override
            public void onFileUploadSucces(String getinfo) {
                ALog.i(getinfo);
            }

            @Override
            public void onFileUploadFaild(String resmsg) {
                dissmissProgress();
                idcardAfile = "";
                ToastUtils.showToast(NewCardActivity.this, resmsg);
            }
        }).sendAction(file.getName(), files);
    }

    /**
     * Starts the asynchronous token fetch and initialises the native camera helper with the SDK
     * licence. The error callback picks a log message for codes 10 to 12 and logs any other code
     * as its number.
     */
    private void initOrc() {
        initAccessToken();
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                (errorCode, e) -> {
                    String msg;
                    switch (errorCode) {
                        case 10:
                            msg = "加载so失败，确保apk中存在ui部分的so";
                            break;
                        case 11:
                            msg = "授权本地质量控制token获取失败";
                            break;
                        case 12:
                            msg = "本地质量控制";
                            break;
                        default:
                            msg = String.valueOf(errorCode);
                    }
                    ALog.e("本地质量控制初始化错误，错误原因： " + msg);
                });
    }

    /**
     * Shows a toast while no token is available and returns the flag, so a caller can stop early.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            ToastUtils.showToast("token还未成功获取");
        }
        return hasGotToken;
    }

    /**
     * The fetch is asynchronous, and hasGotToken stays false until it succeeds. On failure a
     * dialog is shown, and confirming it closes the screen.
     */
    private void initAccessToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                ALog.d("token obtained");
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                alertText("网络异常", error.getMessage());
            }
        }, getApplicationContext());
    }


    private void alertText(final String title, final String message) {
        // Posted to the UI thread so it can be called from SDK callbacks on any thread. Confirming
        // the dialog finishes the activity.
        runOnUiThread(() -> {
            showDialogBySure(title, message, ()->{
                finish();
            });
        });
    }

    /**
     * 身份证识别
     */
    private void recIDCard(String idCardSide, String filePath) {

        //选择图片
        idcardAfile = filePath;
        // The preview is decoded from the same file that is then recognized and uploaded. Because
        // the path was stored first, submite's photo check passes even if recognition fails.
        binding.ivIdcard.setImageBitmap(BitmapFactory.decodeFile(filePath));

        // The side is front or back, as chosen in onActivityResult. Direction detection and full
        // image quality are requested with the image.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(100);

        mActivity.showProgress();
        // Recognition runs asynchronously. A non-null result overwrites the name and ID number
        // fields and puts the cursor at the end. An error shows a dialog that closes the screen
        // when confirmed.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                mActivity.dissmissProgress();
                if (result != null) {
                    ALog.i(result.toString());
                    CommUtils.setTextSelectEnd(binding.etName, result.getName().toString());
                    CommUtils.setTextSelectEnd(binding.etIdcardno, result.getIdNumber().toString());
                }

            }

            @Override
            public void onError(OCRError error) {
                mActivity.dissmissProgress();
                alertText("", error.getMessage());
            }
        });

        // The upload starts at once and does not wait for recognition to finish.
        requestCheck();

    }

    /**
     * 拍摄身份证正面
     */
    final void startFront() {
        // The camera screen writes to FileUtil's save file, and onActivityResult reads that same
        // path, so both must resolve to the same file. Native quality control and manual mode are
        // switched on.
        Intent intent = new Intent(mActivity, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("nativeEnable",
                true);
        intent.putExtra("nativeEnableManual",
                true);
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 识别成功回调，身份证识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            // A result with no data is ignored, so no recognition or upload starts.
            if(data == null){
                return;
            }
            String contentType = data.getStringExtra("contentType");
            // The path is rebuilt here rather than read from the result. It matches the one passed
            // to CameraActivity in startFront.
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            // IDCardFront maps to the front side and IDCardBack to the back side. An empty or
            // unknown content type is ignored.
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    recIDCard("front", filePath);
                } else if ("IDCardBack".equals(contentType)) {
                    recIDCard("back", filePath);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放内存资源
        try {
            // Any exception from releasing is swallowed, so destruction still completes.
            OCR.getInstance(this).release();
            CameraNativeHelper.release();
        }catch (Exception ex){

        }
    }

    @Override
    public void onCardNewApplySuccess(JsonObject getinfo) {
        // Confirming the success dialog returns to the index screen through IntentUtils.goIndex.
        dissmissProgress();
        showDialogBySure("挂失申请成功",()->IntentUtils.goIndex());
    }

    @Override
    public void onCardNewApplyFaild(String resmsg) {
        showExceptionAlertDialog(resmsg);
    }
}
