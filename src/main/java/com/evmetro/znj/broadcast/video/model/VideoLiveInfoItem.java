package com.evmetro.znj.broadcast.video.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoLiveInfoItem {

    public static class MapBean {
        private List<BcProgramLiveListBean> bcProgramLiveList;

        public List<BcProgramLiveListBean> getBcProgramLiveList() {
            return bcProgramLiveList;
        }
    }

    public static class BcProgramLiveListBean implements Parcelable {
        private String id;
        private String name;
        private String logo;
        private String isComment;
        private String description;
        private String shareImg;
        private String liveUrl;
        private int liveStatus;

        protected BcProgramLiveListBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            logo = in.readString();
            isComment = in.readString();
            description = in.readString();
            shareImg = in.readString();
            liveUrl = in.readString();
            liveStatus = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(logo);
            dest.writeString(isComment);
            dest.writeString(description);
            dest.writeString(shareImg);
            dest.writeString(liveUrl);
            dest.writeInt(liveStatus);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BcProgramLiveListBean> CREATOR = new Creator<BcProgramLiveListBean>() {
            @Override
            public BcProgramLiveListBean createFromParcel(Parcel in) {
                return new BcProgramLiveListBean(in);
            }

            @Override
            public BcProgramLiveListBean[] newArray(int size) {
                return new BcProgramLiveListBean[size];
            }
        };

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
