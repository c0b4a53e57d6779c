package com.evmetro.znj.broadcast.video.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new Gson().toJson(this));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BcProgramLiveListBean> CREATOR = new Creator<BcProgramLiveListBean>() {
            @Override
            public BcProgramLiveListBean createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), BcProgramLiveListBean.class);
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
