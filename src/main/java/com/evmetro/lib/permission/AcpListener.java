/*
 * Permission-request callback with one call for a grant and another that receives the denied
 * permissions.
 */
package com.evmetro.lib.permission;

import java.util.List;

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
