/*
 * List of live broadcast programmes built on FmListFragment. It loads the live video info, shows
 * each programme's name and logo, and opens the video live detail for a tapped programme by its
 * id.
 */
package com.evmetro.znj.radio.broadcast;

import com.evmetro.znj.broadcast.video.model.VideoLiveInfoItem;
import com.evmetro.znj.main.model.FMService;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RxUtil;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

public class BroadCastingFragment extends FmListFragment<VideoLiveInfoItem.BcProgramLiveListBean> {

    public static BroadCastingFragment newInstance() {
        return new BroadCastingFragment();
    }

    @Override
    protected Observable<List<VideoLiveInfoItem.BcProgramLiveListBean>> load(FMService fmService) {
        // Only currentPage 1 is requested, so the list holds a single page. The JSON wrapper is
        // unwrapped before the programme list is taken out of the map bean.
        return fmService.getVideoLiveListInfo(Collections.singletonMap("currentPage", 1))
                .map(RxUtil.transformerJson())
                .map(VideoLiveInfoItem.MapBean::getBcProgramLiveList);
    }

    @Override
    protected String nameOf(VideoLiveInfoItem.BcProgramLiveListBean item) {
        return item.getName();
    }

    @Override
    protected String logoOf(VideoLiveInfoItem.BcProgramLiveListBean item) {
        return item.getLogo();
    }

    @Override
    protected void open(VideoLiveInfoItem.BcProgramLiveListBean item) {
        NavigationUtil.toVideoLiveDetail(getActivity(), item.getId());
    }
}
