/*
 * Codes a media item's download state as 0 to 3, which is read back through getMediaStatus rather
 * than getType.
 */
package com.taltatia.enumerations;

public enum MediaStatus {

    NOT_DOWNLOAD(0),
    IS_DOWNLOADING(1),
    COMPLETE_DOWNLOAD(2),
    ERROR(3);

    private final int mediaStatus;

    MediaStatus(int mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public int getMediaStatus() {
        return mediaStatus;
    }

}
