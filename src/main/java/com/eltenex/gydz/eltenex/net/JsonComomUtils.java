/*
 * Turns server JSON text into values. parseJson copies the response code, the message and the data
 * strings into a list in that order. The two Gson helpers map text onto an entity class: one takes
 * the class from a sample object, the other from an explicit Class.
 */
package com.eltenex.gydz.eltenex.net;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for parsing server JSON responses.
 */
public class JsonComomUtils {
    /**
     * Returns null rather than a partial list when the text is not a JSON object or any of the
     * three keys is missing, so callers must null-check before reading indexes 0 to 2.
     */
    public static ArrayList<String> parseJson(String json){
        ArrayList<String> infolist=new ArrayList<>();
        JSONObject jsonObject;
        try {
            jsonObject=new JSONObject(json);
            infolist.add(jsonObject.getString("respCode"));
            infolist.add(jsonObject.getString("respMsg"));
            infolist.add(jsonObject.getString("data"));

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return infolist;
    }

    //parse data as corresponding entity class
    public static Object parseAllInfo(String json,Object infolist){
        Gson gson=new Gson();
        Object result=null;
        try {
            // Only the runtime class of the sample object is used, never its contents, and any
            // parse failure yields null.
            result= gson.fromJson(json, infolist.getClass());
        }catch (Exception e){
            result=null;
        }
        return result;
    }

    //parse json as the given entity class
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        // Unlike parseAllInfo, exceptions from Gson propagate to the caller.
        return new Gson().fromJson(json, clazz);
    }
}
