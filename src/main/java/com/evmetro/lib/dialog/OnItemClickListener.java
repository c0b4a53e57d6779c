/*
 * Item-click callback that receives the dialog, the clicked item, its view and its list position.
 */
package com.evmetro.lib.dialog;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(DialogPlus dialog, Object item, View view, int position);
}
