/*
 * Sets text into an EditText with known emoji tokens drawn as an icon. Each bracketed token the
 * pattern finds is checked against Emoji.NAMES. Known tokens get an ImageSpan sized to the text
 * size, and unknown tokens stay as plain text.
 */
package com.evmetro.znj.community.forum.widget;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;

import com.evmetro.znj.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtil {

    /**
     * Matches a '[', one or more non-bracket characters, then a ']'. So "[a[b]" yields only "[b]".
     */
    private static final Pattern EMOJI = Pattern.compile("\\[[^\\[\\]]+\\]");

    public static void handlerEmojiText(EditText editText, String text, Activity activity) throws IOException {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = EMOJI.matcher(text);
        // Text size truncated to whole pixels; the icon is a square with that side.
        int size = (int) editText.getTextSize();
        while (matcher.find()) {
            if (Arrays.asList(Emoji.NAMES).contains(matcher.group())) {
                // Every known token uses the same ic_emoji drawable.
                Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_emoji);
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        editText.setText(spannable);
    }
}
