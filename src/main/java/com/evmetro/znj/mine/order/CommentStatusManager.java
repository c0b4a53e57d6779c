/*
 * Holds an app-wide flag read from the order comment-status endpoint, which fetchStatus refreshes
 * in the background. Errors are ignored, so the flag keeps its previous value, which starts out
 * false.
 */
package com.evmetro.znj.mine.order;

import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import io.reactivex.schedulers.Schedulers;

public class CommentStatusManager {
    public static boolean isSqPostClosed;

    public static void fetchStatus() {
        RetrofitManager.getInstance().create(OrderService.class).queryCommentStatus()
                .subscribeOn(Schedulers.io())
                .map(RxUtil.transformerJson())
                .subscribe(map -> isSqPostClosed = Boolean.TRUE.equals(map.get("isSqPostClosed")), e -> { });
    }
}
