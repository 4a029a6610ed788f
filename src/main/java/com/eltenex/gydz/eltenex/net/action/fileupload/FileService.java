/*
 * A Retrofit interface for a multipart upload. Text fields go in the part map and each file is
 * sent as its own part. The answer is parsed into the library's Ack.
 */
package com.eltenex.gydz.eltenex.net.action.fileupload;

import com.valteren.whpe.qrcode.bean.ack.Ack;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 文件上传
 */
public interface FileService {
    @Multipart
    @POST("com/whpe/fileUpload")
    Call<Ack> uploadFile(@PartMap Map<String, RequestBody> partMap, @Part List<MultipartBody.Part> files);
}
