/*
 * Invite detail response: how many people were invited, the invite link as a path relative to the
 * server base, and the invitees with their nickname and time.
 */
package com.evmetro.znj.mine.invite.entity;

import java.util.List;

public class InviteDetailInfo {
    public int total;
    public String link;
    public List<Invitee> list;

    public static class Invitee {
        public String nickName;
        public String time;
    }
}
