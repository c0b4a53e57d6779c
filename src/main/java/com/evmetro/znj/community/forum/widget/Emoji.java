/*
 * Wraps one emoji token string; NAMES lists the bracketed tokens that FaceFragment offers and
 * EmojiUtil draws as icons.
 */
package com.evmetro.znj.community.forum.widget;

public class Emoji {

    static final String[] NAMES = {"[微笑]", "[大笑]", "[点赞]", "[鼓掌]", "[爱心]"};

    private final String content;

    public Emoji(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
