/*
 * Compound title bar that inflates title_bar into itself. The constructor looks up four children
 * and routes clicks on the left image and the two right controls to one IActionBarListener. The
 * getters expose the children so screens can set text, images or visibility directly.
 */
package cn.com.daltator.bm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.daltator.bm.R;
import cn.com.daltator.bm.base.interf.IActionBarListener;

/**
 * 公共标题栏：左按钮、标题、右侧文字与图片按钮
 */
public class CommonActionBar extends RelativeLayout implements View.OnClickListener {

    private final ImageView imgLeft;
    private final TextView txtTitle;
    private final TextView tvRight;
    private final ImageView imgRight;
    private IActionBarListener listener;

    /**
     * Only the two-argument constructor exists, so the bar can be created from XML but not with a
     * Context alone.
     */
    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this RelativeLayout, which is why
        // findViewById works right after.
        LayoutInflater.from(context).inflate(R.layout.title_bar, this, true);
        imgLeft = (ImageView) findViewById(R.id.img_back);
        txtTitle = (TextView) findViewById(R.id.tv_tbb_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        imgRight = (ImageView) findViewById(R.id.img_right);
        // The title gets no click listener; only these three controls report clicks.
        imgLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        imgRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before setListener, or after it was given null, are ignored.
        if (listener == null) {
            return;
        }
        if (v == imgLeft) {
            listener.onBtnLeft(v);
        } else {
            listener.onBtnRight(v);
        }
    }

    public void setListener(IActionBarListener listener) {
        this.listener = listener;
    }

    public TextView getTitleView() {
        return txtTitle;
    }

    public ImageView getImgLeftView() {
        return imgLeft;
    }

    public TextView getTvRightView() {
        return tvRight;
    }

    public ImageView getImgRightView() {
        return imgRight;
    }
}
