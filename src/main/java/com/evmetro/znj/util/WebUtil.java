/*
 * Prepares HTML for a WebView: dealImgStr rewrites img tags to call JS.openImage and collects
 * their sources; initHtmlByJs wraps a body so images fit the screen width.
 */
package com.evmetro.znj.util;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebUtil {
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?src\\s*=\\s*[\"']([^\"']+)[\"'][^>]*>",
            Pattern.CASE_INSENSITIVE);

    public static String dealImgStr(String html, ArrayList<String> imgOut) {
        Matcher matcher = IMG_SRC.matcher(html);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            imgOut.add(matcher.group(1));
            // The index is taken from imgOut's current size, so with an empty list the second
            // image gets JS.openImage(1); every attribute but src is dropped.
            String img = "<img src=\"" + matcher.group(1) + "\" onclick=\"JS.openImage(" + (imgOut.size() - 1) + ")\"/>";
            matcher.appendReplacement(result, Matcher.quoteReplacement(img));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    public static String initHtmlByJs(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"/>"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>";
    }
}
