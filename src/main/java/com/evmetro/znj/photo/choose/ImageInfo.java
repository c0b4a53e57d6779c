/*
 * Read-only model of an uploaded file, holding the id the server gave it and its URL.
 */
package com.evmetro.znj.photo.choose;

public class ImageInfo {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
