package com.evmetro.znj.photo.choose;

public class ImageInfo {
    private String id;

    public String getId() {
        return id;
    }
}
