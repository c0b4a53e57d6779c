/*
 * Live radio list built on FmListFragment. It loads the FM list with the fixed arguments 1, 1 and
 * 20, labels each entry with its name and frequency, and opens that entry's FM list by its id
 * under "intent_key_index".
 */
package com.evmetro.znj.radio.broadcast;

import android.os.Bundle;

import com.evmetro.znj.main.model.FMService;
import com.evmetro.znj.main.model.GbFMInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.Observable;

public class LiveRadioFragment extends FmListFragment<GbFMInfo> {

    public static LiveRadioFragment newInstance() {
        return new LiveRadioFragment();
    }

    @Override
    protected Observable<List<GbFMInfo>> load(FMService fmService) {
        return fmService.getGbFmList(1, 1, 20).map(RxUtil.transformerJson());
    }

    @Override
    protected String nameOf(GbFMInfo item) {
        // Name and frequency are joined with one space.
        return item.getName() + " " + item.getFrequency();
    }

    @Override
    protected String logoOf(GbFMInfo item) {
        return item.getLogo();
    }

    @Override
    protected void open(GbFMInfo item) {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_index", item.getId());
        NavigationUtil.toFMList(getActivity(), bundle);
    }
}
