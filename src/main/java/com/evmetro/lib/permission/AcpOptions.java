/*
 * Holder of the permissions to request, built through Builder. Without a setPermissions call the
 * array is empty, and Acp then reports granted at once.
 */
package com.evmetro.lib.permission;

public class AcpOptions {

    final String[] permissions;

    private AcpOptions(String[] permissions) {
        this.permissions = permissions;
    }

    public static class Builder {

        private String[] permissions = {};

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public AcpOptions build() {
            return new AcpOptions(permissions);
        }
    }
}
