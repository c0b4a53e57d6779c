/*
 * Click callback that receives both the dialog and the view that was clicked.
 */
package com.evmetro.lib.dialog;

import android.view.View;

public interface OnClickListener {
    void onClick(DialogPlus dialog, View view);
}
