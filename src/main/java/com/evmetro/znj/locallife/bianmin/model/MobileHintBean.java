/*
 * Data holder that exposes a single display string through its getter only.
 */
package com.evmetro.znj.locallife.bianmin.model;

public class MobileHintBean {
    private String display;

    public String getDisplay() {
        return display;
    }
}
