/*
 * Post type for the all-hear list that adds nothing to GbCardItem, which lets FmPages.posts accept
 * it.
 */
package com.evmetro.znj.radio.allhear.model;

import com.evmetro.znj.community.hot.bean.GbCardItem;

public class AllHearInfo extends GbCardItem {
}
