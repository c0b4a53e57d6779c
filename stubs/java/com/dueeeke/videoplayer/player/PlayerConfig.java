// Stand-in for com.dueeeke.videoplayer.player.PlayerConfig (player options, not served here).
package com.dueeeke.videoplayer.player;

public class PlayerConfig {

    public boolean autoRotate;

    public static class Builder {
        private final PlayerConfig config = new PlayerConfig();

        public Builder autoRotate() {
            config.autoRotate = true;
            return this;
        }

        public PlayerConfig build() {
            return config;
        }
    }
}
