/*
 * Channel entry with string id, name and logo, held in the nested DataBean; the outer class has no
 * fields.
 */
package com.evmetro.znj.broadcast.video.model;

public class GbVideoLiveItem {

    public static class DataBean {
        private String id;
        private String name;
        private String logo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
