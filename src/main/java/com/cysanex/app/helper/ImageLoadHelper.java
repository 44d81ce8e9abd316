/*
 * Loads an image URL into a view with Glide, cropped to a circle, and shows the default head image
 * when the load fails.
 */
package com.cysanex.app.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cysanex.app.R;

/**
 * @Description: 图片加载
 */
public class ImageLoadHelper {

    public static void glideShowCircleImageWithUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                .error(R.drawable.default_head_img).into(imageView);
    }
}
