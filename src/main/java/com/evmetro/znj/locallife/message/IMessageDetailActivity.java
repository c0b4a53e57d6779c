/*
 * Chat-style conversation with one peer. Messages load page by page from LocalLifeApi. Pulling
 * from the start fetches the next older page and prepends it, and sent messages are appended at
 * the end. A TextView-only adapter aligns the user's own messages to the end and the peer's to the
 * start. The emoji panel and the soft keyboard are switched so that opening one closes the other.
 */
package com.evmetro.znj.locallife.message;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.locallife.entity.MessageItem;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class IMessageDetailActivity extends BaseActivity {
    ToolbarActionbar toolBar;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    EditText replyEditText;
    AwesomeTextView sendButton;
    FrameLayout emojiContainer;
    LinearLayout relKeybroad;
    private RecyclerView recyclerView;
    /**
     * Held oldest first: older pages are inserted at index 0 and new sends are appended, and the
     * adapter reads positions directly from this list.
     */
    private final List<MessageItem> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private int peerId;
    /**
     * Counts the non-empty pages loaded so far; each request asks for page + 1, so the first
     * request asks for page 1.
     */
    private int page;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_message_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is missing.
        peerId = getIntent().getIntExtra("intent_key_peer_id", 0);
        toolBar.setTitle(getIntent().getStringExtra("intent_key_title"));
        recyclerView = ViewUtils.showList(mPullToRefreshRecyclerView.getRefreshableView(), adapter);
        // Only a pull from the top triggers a load, matching the prepending of older history.
        mPullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshRecyclerView.setOnRefreshListener(refreshView -> load());
        // The emoji container's first child must be a group of TextViews, because each tap casts
        // its view and appends that text to the reply box.
        ViewGroup faces = (ViewGroup) emojiContainer.getChildAt(0);
        for (int i = 0; i < faces.getChildCount(); i++) {
            faces.getChildAt(i).setOnClickListener(v -> replyEditText.append(((TextView) v).getText()));
        }
        load();
    }

    private void load() {
        mDisposables.add(LocalLifeApi.load(LocalLifeApi.service().getMessages(peerId, page + 1), this,
                data -> {
                    // The pull animation stops before the empty check, so it also ends when no
                    // more pages exist.
                    mPullToRefreshRecyclerView.onRefreshComplete();
                    // An empty page leaves page unchanged, so the next pull requests the same page
                    // again.
                    if (data.isEmpty()) return;
                    page++;
                    // Prepending puts older messages above the ones already shown.
                    messages.addAll(0, data);
                    adapter.notifyDataSetChanged();
                    // Only after the first page does the list jump to the newest entry, for
                    // example position 19 when 20 messages arrived.
                    if (page == 1) recyclerView.scrollToPosition(messages.size() - 1);
                }));
    }

    @Override
    public void hideLoading(String tag) {
        // Also ends the pull-to-refresh animation whenever this tagged loading callback fires.
        super.hideLoading(tag);
        mPullToRefreshRecyclerView.onRefreshComplete();
    }

    private InputMethodManager keyboard() {
        return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void keybroadOnClick() {
        emojiContainer.setVisibility(View.GONE);
        keyboard().showSoftInput(replyEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void sendMessage() {
        String content = replyEditText.getText().toString().trim();
        // Whitespace-only input counts as empty, because content is trimmed, and it is rejected
        // with a toast.
        if (content.isEmpty()) {
            ToastUtil.showShortToast(R.string.message_empty);
            return;
        }
        mDisposables.add(LocalLifeApi.load(LocalLifeApi.service().sendMessage(peerId, content), this,
                data -> {
                    // The box is cleared only after the server returns the sent message, so a
                    // failed send keeps the typed text.
                    replyEditText.setText("");
                    messages.add(data);
                    adapter.notifyDataSetChanged();
                    recyclerView.scrollToPosition(messages.size() - 1);
                }));
    }

    public void hideKetboard() {
        emojiContainer.setVisibility(View.GONE);
        keyboard().hideSoftInputFromWindow(replyEditText.getWindowToken(), 0);
    }

    /**
     * Behaves exactly like tapping the emoji button.
     */
    public void addOnClick() {
        emojiOnClick();
    }

    public void emojiOnClick() {
        // Visibility is read before anything changes, to decide whether this tap opens or closes
        // the panel.
        boolean show = emojiContainer.getVisibility() != View.VISIBLE;
        keyboard().hideSoftInputFromWindow(replyEditText.getWindowToken(), 0);
        emojiContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Creates one plain full-width TextView per row; an anonymous subclass is used because
     * RecyclerView.ViewHolder is abstract.
     */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            view.setText(messages.get(position).getContent());
            view.setGravity(messages.get(position).isFromMe() ? Gravity.END : Gravity.START);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
