/*
 * TV live list built on FmListFragment. It requests live TV info with a single service_name
 * parameter, shows each item's name and logo, and opens the live TV detail for a tapped item by
 * its id.
 */
package com.evmetro.znj.radio.broadcast;

import com.evmetro.znj.broadcast.video.model.GbVideoLiveItem;
import com.evmetro.znj.main.model.FMService;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RxUtil;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

public class TVFragment extends FmListFragment<GbVideoLiveItem.DataBean> {

    public static TVFragment newInstance() {
        return new TVFragment();
    }

    @Override
    protected Observable<List<GbVideoLiveItem.DataBean>> load(FMService fmService) {
        return fmService.getLiveTvListInfo(Collections.singletonMap("service_name", "gdmmTvLive"))
                .map(RxUtil.transformerJson());
    }

    @Override
    protected String nameOf(GbVideoLiveItem.DataBean item) {
        return item.getName();
    }

    @Override
    protected String logoOf(GbVideoLiveItem.DataBean item) {
        return item.getLogo();
    }

    @Override
    protected void open(GbVideoLiveItem.DataBean item) {
        NavigationUtil.toLiveTvDetailActivity(getActivity(), item.getId());
    }
}
