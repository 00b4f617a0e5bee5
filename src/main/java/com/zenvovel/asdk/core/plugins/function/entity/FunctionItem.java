package com.zenvovel.asdk.core.plugins.function.entity;

/**
 * What every function item shows and how it is found: a text, an icon and the scene that tells the
 * items of one kind apart.
 */
public abstract class FunctionItem {

    private final String content;
    private final int drawableResId;
    private final int scene;

    protected FunctionItem(Builder<?> builder) {
        this.content = builder.content;
        this.drawableResId = builder.drawableResId;
        this.scene = builder.scene;
    }

    public String getContent() {
        return content;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public int getScene() {
        return scene;
    }

    /**
     * Setters shared by the item builders. B is the concrete builder, so a chain of calls keeps its
     * own setters.
     */
    public abstract static class Builder<B extends Builder<B>> {
        private String content;
        private int drawableResId;
        private int scene;

        public B content(String content) {
            this.content = content;
            return self();
        }

        public B drawableResId(int drawableResId) {
            this.drawableResId = drawableResId;
            return self();
        }

        public B scene(int scene) {
            this.scene = scene;
            return self();
        }

        protected abstract B self();
    }
}
