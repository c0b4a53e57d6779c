package com.evmetro.lib.permission;

public class AcpOptions {

    public static class Builder {

        public Builder setPermissions(String... permissions) {
            return this;
        }

        public AcpOptions build() {
            return new AcpOptions();
        }
    }
}
