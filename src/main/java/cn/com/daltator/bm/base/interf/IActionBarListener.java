/*
 * Receives title bar clicks: CommonActionBar sends the left image to onBtnLeft and both right
 * controls to onBtnRight.
 */
package cn.com.daltator.bm.base.interf;

import android.view.View;

/**
 * 标题栏按钮点击
 */
public interface IActionBarListener {

    void onBtnLeft(View v);

    void onBtnRight(View v);
}
