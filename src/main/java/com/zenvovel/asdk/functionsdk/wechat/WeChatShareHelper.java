package com.zenvovel.asdk.functionsdk.wechat;

import com.zenvovel.asdk.core.log.LogUtils;
import com.zenvovel.asdk.core.plugins.function.entity.ShareParams;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Builds WeChat share requests. Scene 1 shares to a chat, scene 2 to the timeline.
 */
public class WeChatShareHelper {

    public static final int SCENE_SESSION = 1;
    public static final int SCENE_TIMELINE = 2;

    private WeChatShareHelper() {}

    /**
     * Share types of the chat item: text.
     */
    public static List<Integer> getWeChatShareType() {
        return Collections.singletonList(ShareParams.SHARE_TYPE_TEXT);
    }

    /**
     * Share types of the timeline item: text.
     */
    public static List<Integer> getWeChatTimelineShareType() {
        return Collections.singletonList(ShareParams.SHARE_TYPE_TEXT);
    }

    /**
     * Sends params' content as a text message, to the timeline for SCENE_TIMELINE and to a chat
     * otherwise.
     */
    public static void share(ShareParams params, IWXAPI api) {
        WXTextObject textObject = new WXTextObject(params.getContent());
        WXMediaMessage message = new WXMediaMessage(textObject);
        message.title = params.getTitle();
        message.description = params.getContent();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Each request gets its own transaction, so WeChat's answers can be told apart.
        req.transaction = "text" + UUID.randomUUID().toString();
        req.message = message;
        req.scene = params.getScene() == SCENE_TIMELINE
                ? SendMessageToWX.Req.WXSceneTimeline
                : SendMessageToWX.Req.WXSceneSession;
        if (!api.sendReq(req)) {
            LogUtils.printE("wechat share not sent, scene:" + params.getScene());
        }
    }
}
