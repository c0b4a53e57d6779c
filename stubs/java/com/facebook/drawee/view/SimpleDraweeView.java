// Stand-in for Fresco's com.facebook.drawee.view.SimpleDraweeView (Fresco cannot initialise under Robolectric):
// an ImageView that is given image URIs; no image is fetched.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleDraweeView extends ImageView {

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri) {
    }

    public void setImageURI(String uriString) {
    }
}
