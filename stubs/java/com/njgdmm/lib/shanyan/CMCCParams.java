// Stand-in for the maker's one-click phone login SDK (sign-in service): the authority page's parameters.
package com.njgdmm.lib.shanyan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CMCCParams {
    Context context;
    View.OnClickListener otherLoginListener;

    public static class Builder {
        private final CMCCParams params = new CMCCParams();

        public Builder context(Context context) {
            params.context = context;
            return this;
        }

        public Builder logoDrawable(Drawable drawable) {
            return this;
        }

        public Builder loadingView(View view) {
            return this;
        }

        public Builder otherLoginListener(View.OnClickListener listener) {
            params.otherLoginListener = listener;
            return this;
        }

        public Builder userProtocolUrl(String url) {
            return this;
        }

        public CMCCParams build() {
            return params;
        }
    }
}
