package com.zenvovel.asdk.core.plugins.function.entity;

/**
 * What to share. The scene names the share item (for WeChat 1 is a chat, 2 the timeline);
 * FunctionManager.share sets it.
 */
public class ShareParams {

    /**
     * Share types a ShareItem offers: text.
     */
    public static final int SHARE_TYPE_TEXT = 1;

    private int scene;
    private String title;
    private String content;

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
