/*
 * An empty FrameLayout, nothing more.
 */
package cn.tillusory.tiui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 替身：美颜SDK的面板，包仓库没有，这里只是一个空的布局。
 */
public class TiPanelLayout extends FrameLayout {

    public TiPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
