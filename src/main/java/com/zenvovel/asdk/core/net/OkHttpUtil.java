package com.zenvovel.asdk.core.net;

import com.zenvovel.asdk.core.log.LogUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Requests to the framework server. One shared client; every request is asynchronous.
 */
public class OkHttpUtil {

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build();

    /**
     * Posts json to url with each authParam entry as an "X-Auth-" + key header. The answer is
     * {"code":0,"msg":"","data":{...}}: code 0 goes to onSuccess with data (empty when absent),
     * another code to onFailure(code, msg). A non-2xx status gives onFailure(status), an I/O or
     * parse failure onFailure(-1). The listener runs on OkHttp's thread.
     */
    public static void postJsonAsyncRsaAuth(String url, String json, Map<String, String> authParam, final RsaAuthHttpListener listener) {
        Request request;
        try {
            Request.Builder builder = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(json, JSON_TYPE));
            for (Map.Entry<String, String> entry : authParam.entrySet()) {
                builder.header("X-Auth-" + entry.getKey(), entry.getValue());
            }
            request = builder.build();
        } catch (Exception e) {
            // A bad url (such as an unset base url) or a missing auth value fails here, before
            // anything is sent.
            LogUtils.printE("request build fail,url=" + url, e);
            listener.onFailure(-1, e.getMessage());
            return;
        }
        LogUtils.d("request url=" + url + ",body=" + json);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.printE("request fail,url=" + url, e);
                listener.onFailure(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code;
                String msg;
                JSONObject data = null;
                try {
                    ResponseBody body = response.body();
                    String text = body == null ? "" : body.string();
                    LogUtils.d("response url=" + url + ",code=" + response.code() + ",body=" + text);
                    if (!response.isSuccessful()) {
                        code = response.code();
                        msg = "http status " + response.code();
                    } else {
                        JSONObject res = new JSONObject(text);
                        code = res.optInt("code", -1);
                        msg = res.optString("msg");
                        if (code == 0) {
                            data = res.optJSONObject("data");
                            if (data == null) {
                                data = new JSONObject();
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtils.printE("response parse fail,url=" + url, e);
                    code = -1;
                    msg = e.getMessage();
                } finally {
                    response.close();
                }
                // The listener runs outside the try, so its own exceptions are not reported as a
                // second, failed answer.
                if (data != null) {
                    listener.onSuccess(data);
                } else {
                    listener.onFailure(code, msg);
                }
            }
        });
    }
}
