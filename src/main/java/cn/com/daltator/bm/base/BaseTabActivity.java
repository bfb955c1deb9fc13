/*
 * Builds a FragmentTabHost from three parallel arrays supplied by the subclass. The fragment
 * class, title resource and icon resource at the same index make up one tab. Each tab's indicator
 * holds a count label, stored in amountViews in tab order, which setAmount later updates by index.
 */
package cn.com.daltator.bm.base;

import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.com.daltator.bm.R;

/**
 * tab activity基类：子类给出每个 tab 的 fragment、标题与图标
 */
public abstract class BaseTabActivity extends BaseFragmentActivity {

    /** 各 tab 的数量 view */
    private final List<TextView> amountViews = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.base_tab;
    }

    protected abstract Class<?>[] getTabFragments();

    protected abstract int[] getTabTitles();

    protected abstract int[] getTabIcons();

    @Override
    public void initView(View view) {
        FragmentTabHost tabHost = (FragmentTabHost) view.findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // getTabTitles and getTabIcons must be at least as long as this array, or the loop throws
        // ArrayIndexOutOfBoundsException.
        Class<?>[] fragments = getTabFragments();
        for (int i = 0; i < fragments.length; i++) {
            // Inflated without a parent; the tab host attaches the view as the indicator.
            View indicator = mInflater.inflate(R.layout.tab_item_view, null);
            ((ImageView) indicator.findViewById(R.id.imageview)).setImageResource(getTabIcons()[i]);
            ((TextView) indicator.findViewById(R.id.textview)).setText(getTabTitles()[i]);
            // A label's position in this list equals its tab's index, which is what setAmount
            // relies on.
            amountViews.add((TextView) indicator.findViewById(R.id.txt_count));
            // The fragment's class name becomes the tab tag.
            tabHost.addTab(tabHost.newTabSpec(fragments[i].getName()).setIndicator(indicator), fragments[i], null);
        }
    }

    /** 在第 index 个 tab 上显示数量，没有时隐藏 */
    public void setAmount(int index, int amount) {
        // index must be a tab added by initView, so a call before initView or out of range throws.
        // Example: amount 0 hides the label and amount 3 shows "3".
        TextView count = amountViews.get(index);
        count.setText(String.valueOf(amount));
        count.setVisibility(amount > 0 ? View.VISIBLE : View.GONE);
    }

    /** 获取各 tab 的数量 */
    public void getAmount() {
        // to override
    }
}
