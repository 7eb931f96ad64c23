/*
 * A plain VideoView with only the context constructor, so it can be made in code but not inflated
 * from XML.
 */
package com.brabetia.application;

import android.content.Context;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }
}
