/*
 * Two setup callbacks that a screen implements: one receives the root view, the other takes no
 * arguments.
 */
package cn.com.daltator.bm.base.interf;

import android.view.View;

/**
 * 界面初始化
 */
public interface BaseViewInterface {

    void initView(View view);

    void initData();
}
