/*
 * Models live program data. MapBean wraps a list of BcProgramLiveListBean, and each bean carries a
 * program's display, comment, sharing and playback fields. A bean can also be parceled through the
 * CREATOR built by JsonParcelable.creator.
 */
package com.evmetro.znj.broadcast.video.model;

import com.evmetro.znj.util.JsonParcelable;

import java.util.List;

public class VideoLiveInfoItem {

    public static class MapBean {
        private List<BcProgramLiveListBean> bcProgramLiveList;

        public List<BcProgramLiveListBean> getBcProgramLiveList() {
            return bcProgramLiveList;
        }
    }

    public static class BcProgramLiveListBean extends JsonParcelable {
        private String id;
        private String name;
        private String logo;
        private String isComment;
        private String description;
        private String shareImg;
        private String liveUrl;
        /**
         * VDtailPresenter treats 1 as live and passes liveUrl to the player only in that case.
         */
        private int liveStatus;

        /**
         * Parcelable needs this public static CREATOR field, which Android looks up by name when
         * unparceling.
         */
        public static final Creator<BcProgramLiveListBean> CREATOR = JsonParcelable.creator(BcProgramLiveListBean.class);

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getIsComment() {
            return isComment;
        }

        public String getDescription() {
            return description;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public int getLiveStatus() {
            return liveStatus;
        }
    }
}
