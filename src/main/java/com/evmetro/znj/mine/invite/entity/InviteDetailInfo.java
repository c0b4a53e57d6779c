package com.evmetro.znj.mine.invite.entity;

import java.util.List;

public class InviteDetailInfo {
    private int total;
    private String link;
    private List<Invitee> list;

    public int getTotal() {
        return total;
    }

    public String getLink() {
        return link;
    }

    public List<Invitee> getList() {
        return list;
    }

    public static class Invitee {
        private String nickName;
        private String time;

        public String getNickName() {
            return nickName;
        }

        public String getTime() {
            return time;
        }
    }
}
