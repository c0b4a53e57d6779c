// Stand-in for Butel's live player view and chat room (SDK not served): renders nothing, keeps the stream and each room's messages.
package com.butel.media.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.butel.media.entity.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayerCallViewController extends FrameLayout {

    private static final Map<String, List<MessageInfo>> ROOMS = new HashMap<>();

    private String roomId;
    private String liveUrl;

    public PlayerCallViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLive(String roomId, String liveUrl) {
        this.roomId = roomId;
        this.liveUrl = liveUrl;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void stopLive() {
        liveUrl = null;
    }

    public synchronized List<MessageInfo> getHistoryMessages(int page, int pageSize) {
        List<MessageInfo> room = room();
        int from = Math.min((page - 1) * pageSize, room.size());
        return new ArrayList<>(room.subList(from, Math.min(from + pageSize, room.size())));
    }

    public synchronized void sendMessage(MessageInfo message) {
        room().add(0, message);
    }

    private List<MessageInfo> room() {
        if (roomId == null) {
            return Collections.emptyList();
        }
        return ROOMS.computeIfAbsent(roomId, id -> new ArrayList<>());
    }
}
