/*
 * Posts the annual-check requests to one server with OkHttp: multipart for the photo audit and
 * JSON for the others. Each public method builds a body and hands it to post. post takes the data
 * type from the callback's generic superclass, enqueues the call and parses the reply with Gson
 * off the main thread. It then posts exactly one of onSuccess or onFailed, followed by onFinished,
 * to the main looper.
 */
package com.eltenex.gydz.eltenex.business.common.http;

import android.os.Handler;
import android.os.Looper;

import com.eltenex.gydz.eltenex.business.EntityBean.AnnualPayBean;
import com.eltenex.gydz.eltenex.business.EntityBean.PayOrderBean;
import com.eltenex.gydz.eltenex.business.EntityBean.SeniorIdCardBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valteren.whpe.qrcode.bean.ack.Ack;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 年审的请求：应答是 {respCode, respMsg, data}，"01" 时 data 解析为回调的类型
 */
public class HttpClient {
    private static final String URL = "http://qrcode-server.example/AppServer/";
    private static final String NET_ERROR = "网络异常，请检查您的网络连接！";
    /**
     * Created lazily by the synchronized getInstance, so every caller shares one OkHttpClient and
     * its connection pool.
     */
    private static HttpClient instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    /**
     * Bound to the main looper, so every callback runs on the UI thread even though OkHttp replies
     * on its own threads.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    //  老年卡身份审核：姓名、身份证号和身份证照片
    public void seniorIdCardAudit(String name, String idcard, File file, CommonCallbackAuthToken<SeniorIdCardBean> callback) {
        // The photo is sent under the form name file, with the file's own name and an image/jpg
        // type.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("name", name)
                .addFormDataPart("idcard", idcard)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file))
                .build();
        post("annual/seniorIdCardAudit", body, callback);
    }

    //  年审提交
    public void specialCardSubmit(String type, String name, String idcard, String card, CommonCallbackAuthToken<AnnualPayBean> callback) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("name", name);
        json.addProperty("idcard", idcard);
        json.addProperty("card", card);
        post("annual/specialCardSubmit", json, callback);
    }

    //  年审费用下单
    public void getOrderPay(Integer amount, String businessType, String cardNo, String payWayCode, String phone,
                            String reserve1, String reserve2, String reserve3, String type, String platOrderId,
                            CommonCallbackAuthToken<PayOrderBean> callback) {
        JsonObject json = new JsonObject();
        // Null arguments are written into the JSON as null rather than left out.
        json.addProperty("amount", amount);
        json.addProperty("businessType", businessType);
        json.addProperty("cardNo", cardNo);
        json.addProperty("payWayCode", payWayCode);
        json.addProperty("phone", phone);
        json.addProperty("reserve1", reserve1);
        json.addProperty("reserve2", reserve2);
        json.addProperty("reserve3", reserve3);
        json.addProperty("type", type);
        json.addProperty("platOrderId", platOrderId);
        post("annual/getOrderPay", json, callback);
    }

    private <T> void post(String path, JsonObject json, CommonCallbackAuthToken<T> callback) {
        // Serialises the JsonObject as UTF-8 JSON and passes it to the RequestBody overload, so
        // both kinds of request share one response path.
        post(path, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString()), callback);
    }

    private <T> void post(String path, RequestBody body, final CommonCallbackAuthToken<T> callback) {
        // T is the type argument of the caller's anonymous callback class
        final Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Request request = new Request.Builder().url(URL + path).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure, such as no connection or a timeout, reports the fixed
                // network message.
                handler.post(() -> {
                    callback.onFailed(NET_ERROR);
                    callback.onFinished();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Ack ack = null;
                T data = null;
                try {
                    // string() reads and closes the body. An empty body makes fromJson return
                    // null, so the getRespCode call throws, and the catch below handles it.
                    ack = gson.fromJson(response.body().string(), Ack.class);
                    if ("01".equals(ack.getRespCode())) {
                        // data is parsed only for code "01", into the callback's type; for
                        // example, specialCardSubmit gets AnnualPayBean.
                        data = gson.fromJson(ack.getData(), type);
                    }
                } catch (Exception e) {
                    // A read or parse failure is reported the same way as a network failure.
                    ack = null;
                }
                // These are copied into finals because the lambda can only capture effectively
                // final locals.
                final Ack answer = ack;
                final T res = data;
                handler.post(() -> {
                    // There are three outcomes. An unreadable reply gives the network message.
                    // Code "01" with data gives onSuccess. Any other code, or "01" with null data,
                    // gives onFailed with the server's message.
                    if (answer == null) {
                        callback.onFailed(NET_ERROR);
                    } else if (res != null) {
                        callback.onSuccess(res, answer.getRespMsg());
                    } else {
                        callback.onFailed(answer.getRespMsg());
                    }
                    // Runs after every outcome, so cleanup placed in onFinished runs once per
                    // request.
                    callback.onFinished();
                });
            }
        });
    }
}
