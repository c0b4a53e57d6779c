// Stand-in for Fresco's com.facebook.drawee.view.SimpleDraweeView (Fresco cannot initialise under Robolectric):
// an ImageView that keeps the image URI it was given; no image is fetched.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleDraweeView extends ImageView {

    private Uri mUri;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri) {
        mUri = uri;
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString != null ? Uri.parse(uriString) : null);
    }

    public Uri getImageUri() {
        return mUri;
    }
}
