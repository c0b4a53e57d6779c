/*
 * Forum module list restricted to the forums the user follows, loaded from getFocusForums and
 * unwrapped by RxUtil.transformerJson.
 */
package com.evmetro.znj.community.follow;

import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.community.follow.bean.ForumModuleChildItem;
import com.evmetro.znj.community.forum.ui.ForumModuleFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.Observable;

public class ForumFocusFragment extends ForumModuleFragment {

    public static BaseFragment newInstance() {
        return new ForumFocusFragment();
    }

    @Override
    protected Observable<List<ForumModuleChildItem>> getForums() {
        // When the user is logged out, the list is cleared and null is returned instead of an
        // Observable, so the caller must handle a null source.
        if (!LoginManager.checkLoginState()) {
            adapter.setNewData(null);
            return null;
        }
        return forumService.getFocusForums().map(RxUtil.transformerJson());
    }
}
