/*
 * Read-only holder for an ad's link target and its action tracking fields, exposed through getters
 * only.
 */
package com.evmetro.znj.advert.model;

public class BaseAdBean {
    private String linkType;
    private String resourceId;
    private String linkTo;
    /**
     * Starts at -1, so an absent module id reads as -1 rather than 0.
     */
    private int linkModid = -1;
    private String linkUrl;
    /**
     * actionType, actionId, actionModule and actionCode carry the same names as the fields posted
     * by ApiService.userActionLog.
     */
    private String actionType;
    private String actionId;
    private String actionModule;
    private String actionCode;

    public String getLinkType() {
        return linkType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getLinkTo() {
        return linkTo;
    }

    public int getLinkModid() {
        return linkModid;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionId() {
        return actionId;
    }

    public String getActionModule() {
        return actionModule;
    }

    public String getActionCode() {
        return actionCode;
    }
}
