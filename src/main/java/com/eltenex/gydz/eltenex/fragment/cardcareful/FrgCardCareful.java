/*
 * Collects a card holder's name, ID number, card number and an ID-card front photo, then runs a
 * two-stage server review: an ID audit with the photo, then a card submit when the audit passes.
 * The host ActivityCardCheck supplies the progress indicator, dialogs and payment screen, and
 * receives the card number, review amount and order id for its later steps. The photo path and the
 * submitted text fields are fragment state shared between the camera result, the submit click and
 * the later network callbacks. A second route, through a file upload and then CardCarefulAction,
 * is handled by the two listener interfaces.
 */
package com.eltenex.gydz.eltenex.fragment.cardcareful;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.activity.ActivityCardCheck;
import com.eltenex.gydz.eltenex.bigtools.IDUtils;
import com.eltenex.gydz.eltenex.bigtools.ToastUtils;
import com.eltenex.gydz.eltenex.business.EntityBean.AnnualPayBean;
import com.eltenex.gydz.eltenex.business.EntityBean.SeniorIdCardBean;
import com.eltenex.gydz.eltenex.business.common.http.CommonCallbackAuthToken;
import com.eltenex.gydz.eltenex.business.common.http.HttpClient;
import com.eltenex.gydz.eltenex.net.JsonComomUtils;
import com.eltenex.gydz.eltenex.net.action.FileUploadAction;
import com.eltenex.gydz.eltenex.net.action.cardcareful.CardCarefulAction;
import com.eltenex.gydz.eltenex.net.getbean.CardCarefulBean;
import com.eltenex.gydz.eltenex.net.getbean.LoadQrcodeParamBean;
import com.eltenex.gydz.eltenex.view.AlertDialog;
import com.wildma.idcardcamera.camera.IDCardCamera;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The two interfaces let FileUploadAction and CardCarefulAction report back to this fragment, so
 * their callbacks run on this instance and read its fields.
 */
public class FrgCardCareful extends Fragment implements CardCarefulAction.Inter_cardcareful, FileUploadAction.Inter_fileupload {
    private View content;
    private EditText et_cradcareful_name;
    private EditText et_cradcareful_idcard;
    private EditText et_cradcareful_card;
    private ImageView iv_idcard;
    private Button btn_submit;
    private EditText et_cradcareful_student_card;
    private ActivityCardCheck activity;
    /**
     * Replaced in onViewCreated by the activity's own instance, so the fragment and activity share
     * one object.
     */
    private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();
    private String name;
    private String idcard;
    private String card;
    /**
     * Stays empty until the camera returns a photo; the submit check treats empty as "no photo
     * taken yet".
     */
    private String idcardAfile = "";
    private AlertDialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.frg_card_careful, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.content = view;
        // The cast assumes the host is always ActivityCardCheck; the activity methods used below
        // depend on it.
        activity = (ActivityCardCheck) getActivity();
        loadQrcodeParamBean = activity.loadQrcodeParamBean;
        // Views must be bound before initView, because initView attaches listeners to them.
        bindView();
        initView();
        dialog = new AlertDialog(getActivity()).builder().setCancelable(false);
    }

    private void bindView() {
        et_cradcareful_name = content.findViewById(R.id.et_cradcareful_name);
        et_cradcareful_idcard = content.findViewById(R.id.et_cradcareful_idcard);
        et_cradcareful_card = content.findViewById(R.id.et_cradcareful_card);
        iv_idcard = content.findViewById(R.id.iv_idcard);
        btn_submit = content.findViewById(R.id.btn_submit);
    }

    private void initView() {
        iv_idcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request type doubles as the request code that onActivityResult checks, so a
                // capture is only accepted for this front-side type.
                IDCardCamera.create(FrgCardCareful.this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
            }
        });
        initSubmit();
    }

    private void initSubmit() {
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field values are copied at click time, and the callbacks below reuse these
                // copies rather than rereading the inputs.
                name = et_cradcareful_name.getText().toString();
                idcard = et_cradcareful_idcard.getText().toString();
                card = et_cradcareful_card.getText().toString();
                // Checks run in order and only the first failing one shows a toast: photo, name,
                // ID number (empty or rejected by IDUtils.isID), then card number.
                if (TextUtils.isEmpty(idcardAfile)) {
                    ToastUtils.showToast(activity, getString(R.string.frg_cardcareful_photo_hint));
                } else if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(activity, getString(R.string.frg_cardcareful_name_hint));
                } else if (TextUtils.isEmpty(idcard) || !IDUtils.isID(idcard)) {
                    ToastUtils.showToast(activity, getString(R.string.frg_cardcareful_idcard_hint_correct));
                } else if (TextUtils.isEmpty(card)) {
                    ToastUtils.showToast(activity, getString(R.string.frg_cardcareful_card_hint));
                } else {
                    // The progress shown here stays up through both requests; this callback's
                    // onFinished is empty, so each exit path must dismiss it itself.
                    activity.showProgress();
                    HttpClient.getInstance().seniorIdCardAudit(name, idcard, new File(idcardAfile),
                            new CommonCallbackAuthToken<SeniorIdCardBean>() {
                                @Override
                                public void onTokenFail(String msg) {
                                    activity.dissmissProgress();
                                    activity.showAlertDialog(msg, null);
                                }

                                @Override
                                public void onSuccess(SeniorIdCardBean res, String msg) {
                                    // When flag is false, the server message is shown and the flow
                                    // ends; only a passing audit reaches the card submit.
                                    if (res.flag) {
                                        // 符合, 调用新的接口
                                        specialCardSubmit();
                                    } else {
                                        activity.dissmissProgress();
                                        activity.showAlertDialog(msg, null);
                                    }
                                }

                                @Override
                                public void onFailed(String msg) {
                                    activity.dissmissProgress();
                                    activity.showAlertDialog(msg, null);
                                }

                                @Override
                                public void onFinished() {

                                }
                            });
                }
            }
        });
    }

    private void specialCardSubmit() {
        // The type is fixed to "OLD" on this path, whatever activity.isOldCard holds.
        HttpClient.getInstance().specialCardSubmit("OLD", name, idcard, card,
                new CommonCallbackAuthToken<AnnualPayBean>() {
                    @Override
                    public void onTokenFail(String msg) {
                        // Progress is not dismissed here because onFinished below does that for
                        // every outcome.
                        activity.showAlertDialog(msg, null);
                    }

                    @Override
                    public void onSuccess(AnnualPayBean res, String msg) {
                        activity.cardNo = card;
                        // For example, a reviewAmount of 5 stores "5"; a reviewAmount of 0 shows
                        // the approval dialog instead of opening payment.
                        activity.rechargemoney = res.reviewAmount + "";
                        // 如果是免费 提示
                        if (res.reviewAmount == 0) {
                            // The dialog cannot be dismissed without its button, which closes the
                            // host activity, so the user leaves the flow after a free review.
                            new AlertDialog(getActivity()).builder().setCancelable(false).setTitle("审核通过").setMsg("您的卡片已通过审核，请在公交车刷卡机左侧面补登区贴卡完成补登！").setPositiveButton("我知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getActivity().finish();
                                }
                            }).show();
                        } else {
                            // The order id is only needed for payment, so it is set just on the
                            // paid branch, before the payment screen opens.
                            activity.platOrderId = res.plateOrderId;
                            activity.showCardcarefulPay();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        activity.showAlertDialog(msg, null);
                    }

                    @Override
                    public void onFinished() {
                        activity.dissmissProgress();
                    }
                });
    }

    /**
     * Wraps the single photo in a list for FileUploadAction, using the file name as the upload
     * name; the result arrives in onFileUploadSucces.
     */
    private void requestCheck() {
        activity.showProgress();
        File file = new File(idcardAfile);
        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        new FileUploadAction(activity, this).sendAction(file.getName(), fileList);
    }

    @Override
    public void onCarefulSucces(ArrayList<String> res) {
        activity.dissmissProgress();
        try {
            // Element 0 is a status code; "01" means the payload at element 2 can be parsed into a
            // CardCarefulBean.
            String select = res.get(0);
            if (select.equals("01")) {
                CardCarefulBean cardCarefulBean = new CardCarefulBean();
                cardCarefulBean = (CardCarefulBean) JsonComomUtils.parseAllInfo
                        (res.get(2), cardCarefulBean);
                activity.cardNo = card;
                activity.rechargemoney = cardCarefulBean.getReviewAmount();
                // Here the amount is compared as text, so "0" means no payment and triggers
                // showSuccess.
                if (activity.rechargemoney.equals("0")) {
                    activity.showSuccess("年审成功");
                } else {
                    activity.platOrderId = cardCarefulBean.getPlateOrderId();
                    activity.showCardcarefulPay();
                }
            } else {
                // Any other status code, together with the whole result list, goes to the activity
                // to handle.
                activity.checkAllUpadate(select, res);
            }

        } catch (Exception e) {
            // Any parse or index error, such as a list shorter than three elements, ends in the
            // activity's generic exception dialog.
            activity.showExceptionAlertDialog();
        }
    }

    @Override
    public void onCarefulFaild(String msg) {
        // Only the progress is cleared; msg is not shown.
        activity.dissmissProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The ID card camera returns RESULT_CODE with a photo
        if (resultCode == IDCardCamera.RESULT_CODE) {
            String photoPath = IDCardCamera.getImagePath(data);
            // Both a non-empty path and the front-side request code are needed before the stored
            // photo and preview are replaced; otherwise the previous photo stays.
            if (!TextUtils.isEmpty(photoPath) && requestCode == IDCardCamera.TYPE_IDCARD_FRONT) {
                idcardAfile = photoPath;
                iv_idcard.setImageBitmap(BitmapFactory.decodeFile(photoPath));
            }
        }
    }

    @Override
    public void onFileUploadSucces(String res) {
        System.out.println(res);
        try {
            JSONObject json = new JSONObject(res);
            JSONObject pathList = json.getJSONObject("pathList");
            // The server key for the upload is read from pathList under the camera library's crop
            // file name; a missing key throws and falls to the catch below.
            String getKey = pathList.getString("WildmaIDCardCamera.idCardFrontCrop.jpg");
            CardCarefulAction cardCarefulAction = new CardCarefulAction(activity, this);
            // The card type sent is "OLD" or "STUDENT", picked by the activity's isOldCard flag.
            if (activity.isOldCard) {
                cardCarefulAction.sendAction("OLD", name, idcard, card, getKey);
            } else {
                cardCarefulAction.sendAction("STUDENT", name, idcard, card, getKey);
            }
        } catch (Exception e) {
            // On parse failure the progress is cleared without any message to the user.
            activity.dissmissProgress();
            e.printStackTrace();
        }
    }

    @Override
    public void onFileUploadFaild(String msg) {
        // Unlike onCarefulFaild, this failure also shows its message as a toast.
        activity.dissmissProgress();
        ToastUtils.showToast(activity, msg);
    }
}
