/*
 * Response holder exposing a single collectId string.
 */
package com.evmetro.znj.main.model;

public class AddCollectedResp {
    private String collectId;

    public String getCollectId() {
        return collectId;
    }
}
