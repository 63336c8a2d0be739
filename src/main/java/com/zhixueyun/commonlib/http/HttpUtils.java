/*
 * Fetches a URL on the shared pool and parses the JSON with Gson; both the result and any error
 * reach the callback on the pool thread.
 */
package com.zhixueyun.commonlib.http;

import android.content.Context;

import com.google.gson.Gson;
import com.zhixueyun.commonlib.utils.ZXYThreadPools;

import java.io.InputStreamReader;
import java.lang.reflect.ParameterizedType;
import java.net.URL;

public class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();

    public interface RequestCallback<T> {
        void onSuccess(T bean);

        void onError(String error);
    }

    public static HttpUtils getInsatance(Context context) {
        return INSTANCE;
    }

    public <T> void getRequest(String url, RequestCallback<T> callback) {
        ZXYThreadPools.getInstance().submit(() -> {
            T bean;
            try (InputStreamReader reader = new InputStreamReader(new URL(url).openStream(), "UTF-8")) {
                // Gson's target type comes from the callback class's first generic interface, so
                // the callback must be a class that directly implements RequestCallback with a
                // concrete type, e.g. an anonymous RequestCallback<WaterMaskDataBean>; any other
                // shape throws here and ends in onError.
                bean = new Gson().fromJson(reader, ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0]);
            } catch (Exception e) {
                callback.onError(e.toString());
                return;
            }
            callback.onSuccess(bean);
        });
    }
}
