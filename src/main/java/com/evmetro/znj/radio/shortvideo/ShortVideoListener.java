/*
 * Callbacks from list rows to the host to share a video or praise it, with praise carrying the row
 * position.
 */
package com.evmetro.znj.radio.shortvideo;

import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;

public interface ShortVideoListener {
    void share(ShortVideoPlayItem item);

    void praise(int position, ShortVideoPlayItem item);
}
