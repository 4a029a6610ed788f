/*
 * Uploads a list of files as one multipart request carrying login credentials and a signed file
 * name, and reports the outcome through a callback interface. The constructor loads saved
 * parameters from the host activity's preferences. sendAction reads the uid and token from the
 * same activity, builds the text parts and one file part per file, and enqueues the call
 * asynchronously. Each reply is sorted into success or failure and passed to the Inter_fileupload
 * given at construction.
 */
package com.eltenex.gydz.eltenex.net.action;

import android.app.Activity;

import com.eltenex.gydz.eltenex.bigtools.GlobalConfig;
import com.eltenex.gydz.eltenex.net.JsonComomUtils;
import com.eltenex.gydz.eltenex.net.action.fileupload.FileService;
import com.eltenex.gydz.eltenex.net.action.fileupload.MyRetrofitFactory;
import com.eltenex.gydz.eltenex.net.getbean.LoadQrcodeParamBean;
import com.eltenex.gydz.eltenex.parent.ParentActivity;
import com.valteren.whpe.qrcode.bean.ack.Ack;
import com.valteren.whpe.qrcode.utils.RSASecurityServerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 文件上传
 */
public class FileUploadAction {
    public FileUploadAction.Inter_fileupload inter;
    public Activity activity;
    /**
     * The initial instance is passed to parseAllInfo as the target to fill, and the constructor
     * replaces this field with the result.
     */
    private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();

    /**
     * The activity is cast to ParentActivity here and in sendAction, so any other Activity causes
     * a ClassCastException.
     */
    public FileUploadAction(Activity activity, FileUploadAction.Inter_fileupload inter_fileupload) {
        this.inter = inter_fileupload;
        this.activity = activity;
        this.loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(((ParentActivity)activity).sharePreferenceParam.getParamInfos(),loadQrcodeParamBean);
    }

    /**
     * Returns at once, because the outcome arrives only through the inter callbacks.
     */
    public void sendAction(String fileName, List<File> fileList) {
        FileService service = MyRetrofitFactory.getRetrofit().create(FileService.class);
        Map<String, RequestBody> partMap = new HashMap<>();
        String uid=((ParentActivity)activity).sharePreferenceLogin.getUid();
        String token=((ParentActivity)activity).sharePreferenceLogin.getToken();
        partMap.put("uid", RequestBody.create(MediaType.parse("text/plain"), uid));
        partMap.put("token", RequestBody.create(MediaType.parse("text/plain"),token));
        partMap.put("fileName", RequestBody.create(MediaType.parse("text/plain"), fileName));
        partMap.put("appId", RequestBody.create(MediaType.parse("text/plain"), "YOUR_APP_ID"));
        partMap.put("deviceType", RequestBody.create(MediaType.parse("text/plain"), "android"));
        // The signature covers only the "fileName=" string, not uid, token or the file contents.
        partMap.put("sign", RequestBody.create(MediaType.parse("text/plain"), RSASecurityServerUtil.sign("fileName=" + fileName, GlobalConfig.priKey)));
        List<MultipartBody.Part> fileParts = new ArrayList<>();
        for (int i=0;i<fileList.size();i++ ) {
            File file =fileList.get(i);
            // Every file is labelled image/jpg whatever its real type.
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            // All files share the part name "files", so the server receives them as one repeated
            // field, in list order.
            fileParts.add(MultipartBody.Part.createFormData("files", file.getName(), imageBody));
        }
        Call<Ack> uploadCall = service.uploadFile(partMap,fileParts);
        uploadCall.enqueue(new Callback<Ack>() {
            @Override
            public void onResponse(Call<Ack> call, Response<Ack> response) {
                // Non-2xx responses carry no body
                if (response.body() == null) {
                    // With no body, the HTTP status reason phrase is reported as the failure
                    // message.
                    inter.onFileUploadFaild(response.message());
                } else{
                    // Only respCode "01" counts as success; other codes report the body's message.
                    if (response.body().getRespCode().equals("01")) {
                        inter.onFileUploadSucces(response.body().getData().toString());
                    } else {
                        inter.onFileUploadFaild(response.body().getRespMsg());
                    }
                }
                System.out.println(response.code() + "----" + (response.body() == null ? null : response.body().getData()) + "上传成功");
            }

            @Override
            public void onFailure(Call<Ack> call, Throwable t) {
                System.out.println(t.getMessage() + "上传失败");
                // Transport errors and exceptions end up here; the message passed on can be null.
                inter.onFileUploadFaild(t.getMessage());
            }


        });
    }
    public interface Inter_fileupload {
        public void onFileUploadSucces(String stringJsonData);
        public void onFileUploadFaild(String netFaildMessage);
    }

}
