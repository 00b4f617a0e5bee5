/*
 * Loads the SDK's JSON configuration from the app's assets and turns it into an AppConfigInfo.
 * getAppConfig calls getConfigJson, which opens a fixed asset name first and, if that fails, the
 * first root asset matched by getRandomConfigFilename. The text is decrypted when it does not
 * start with "{", then split into a typed appInfo object plus raw JSON sections.
 */
package com.zenvovel.asdk.core.config;

import android.content.Context;
import android.text.TextUtils;

import com.zenvovel.asdk.core.encrypt.aes.JsonConfigAes;
import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.util.GsonHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class AppConfigUtils {
    /**
     * Returns null when decryption or parsing fails. A missing or unreadable file is not caught
     * here: getConfigJson runs before the try, so its RuntimeException reaches the caller.
     */
    public static AppConfigInfo getAppConfig(Context context) {
        String json = getConfigJson(context);
        AppConfigInfo configInfo = new AppConfigInfo();
        try {
            // Text not beginning with "{" is read as two comma-separated parts passed to decrypt.
            // With fewer than two parts the index access throws and the method returns null.
            if (!json.trim().startsWith("{")) {
                String[] split = json.split(",");
                json = JsonConfigAes.decrypt(split[0].trim(), split[1].trim());
            }
            JSONObject jsonObject = new JSONObject(json);

            // appInfo is required. If it is absent, optJSONObject gives null, toString throws and
            // the whole result is null, whereas the later sections are simply stored as null.
            String appInfo = jsonObject.optJSONObject("appInfo").toString();
            configInfo.setAppInfo(GsonHelper.getGson().fromJson(appInfo, AppInfo.class));

            configInfo.setCustomParams(jsonObject.optJSONObject("customParams"));
            configInfo.setChannelParams(jsonObject.optJSONObject("channelParams"));
            configInfo.setTrackerParams(jsonObject.optJSONArray("trackerParams"));
            configInfo.setAdParams(jsonObject.optJSONArray("adParams"));
            configInfo.setFunctionParams(jsonObject.optJSONArray("functionParams"));
            return configInfo;
        } catch (Exception e) {
            LogUtils.printE("解析json配置文件失败" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    private static String getConfigJson(Context context) {
        StringBuilder builder = new StringBuilder();
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;

        try {
            inputStream = getInputStreamOfAssetFile(context, "zenvovel_asdk_config.json");
            if (inputStream == null) {
                String randomConfigFilename = getRandomConfigFilename(context);
                if (TextUtils.isEmpty(randomConfigFilename)) {
                    throw new RuntimeException("not found json config file");
                }

                inputStream = getInputStreamOfAssetFile(context, randomConfigFilename);
                if (inputStream == null) {
                    throw new RuntimeException("open file fail:" + randomConfigFilename);
                }
            }
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // readLine strips line breaks, so lines are joined with no separator; JSON spread over
            // several lines still parses.
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.printE("json配置文件读取失败:" + e.getMessage());
            // Wrapped so callers need not handle a checked exception; the finally block still
            // closes both readers.
            throw new RuntimeException(e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return builder.toString();
    }


    private static InputStream getInputStreamOfAssetFile(Context context, String file) {
        try {
            // A missing asset throws IOException, which becomes null so the caller can try the
            // fallback name.
            return context.getAssets().open(file);
        } catch (IOException e) {
            LogUtils.printI("not found file:" + file);
            return null;
        }
    }

    private static String getRandomConfigFilename(Context context) {
        String[] list;
        try {
            // The empty path lists only the root of the assets folder; subfolders are not
            // searched.
            list = context.getAssets().list("");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        if (list == null) {
            return null;
        }

        // The first match in listing order wins, e.g. 0.game.acnf.txt.
        for (String filename : list) {
            if (!TextUtils.isEmpty(filename) && filename.startsWith("0.") && filename.endsWith(".acnf.txt")) {
                return filename;
            }
        }

        return null;
    }
}
