/*
 * Holds one video link string, empty by default, with no setter here.
 */
package com.taltatia.serializers.restaurant;

import java.io.Serializable;

public class VideoList implements Serializable {

    private String videoUrl;

    public VideoList() {
        videoUrl = "";
    }

    public String getVideoUrl() {
        return videoUrl;
    }

}
