/*
 * Checks BaseTabActivity and BaseTabFragment together. TabActivity supplies two fragment classes
 * with matching title and icon arrays, and the test switches tabs, sets badge counts and asks for
 * amounts through the fragment. The fragment is found by its class name, which is the tag its tab
 * spec uses. The main looper is idled after each tab change so the fragment transactions run.
 */
package cn.com.daltator.bm.base;

import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TextView;

import cn.com.daltator.bm.R;
import cn.com.daltator.bm.model.ResultBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseTabActivityTest {

    /**
     * The three arrays are read by index, so they must keep the same length and order. getAmount
     * only counts calls, so the test can see a fragment reach it.
     */
    public static class TabActivity extends BaseTabActivity {
        int amountRequests;

        @Override
        protected Class<?>[] getTabFragments() {
            return new Class<?>[]{FirstTab.class, SecondTab.class};
        }

        @Override
        protected int[] getTabTitles() {
            return new int[]{R.string.btn_ok, R.string.btn_cancel};
        }

        @Override
        protected int[] getTabIcons() {
            return new int[]{android.R.drawable.star_on, android.R.drawable.star_off};
        }

        @Override
        public void getAmount() {
            amountRequests++;
        }

        @Override
        public void initData() {
        }

        @Override
        public void onSuccessResponse(int requestCode, String jsonString, ResultBase result) {
        }
    }

    public static class FirstTab extends BaseTabFragment {
        /**
         * Counts initView calls; a count that stays at 1 across a tab switch shows the view is
         * built once.
         */
        int initViews;

        @Override
        protected int getLayoutId() {
            return R.layout.dialog_progress;
        }

        @Override
        public void initView(View view) {
            initViews++;
        }

        @Override
        public void initData() {
        }

        @Override
        public void onSuccessResponse(int requestCode, String jsonString, ResultBase result) {
        }
    }

    /**
     * A separate class only so the second tab gets a distinct tag.
     */
    public static class SecondTab extends FirstTab {
    }

    @Test
    public void tabKeepsItsViewAndFragmentReachesHostAmounts() {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentTabHost tabHost = (FragmentTabHost) activity.findViewById(android.R.id.tabhost);
        FirstTab first = (FirstTab) activity.getSupportFragmentManager().findFragmentByTag(FirstTab.class.getName());
        View firstView = first.getView();

        tabHost.setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the tab detaches the fragment rather than removing it. Coming back therefore
        // keeps the same view object inside realtabcontent.
        assertTrue(first.isDetached());
        tabHost.setCurrentTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(firstView, first.getView());
        assertSame(firstView.getParent(), activity.findViewById(R.id.realtabcontent));
        assertEquals(1, first.initViews);

        View secondIndicator = shadowOf(shadowOf(tabHost).getSpecByTag(SecondTab.class.getName())).getIndicatorAsView();
        TextView count = (TextView) secondIndicator.findViewById(R.id.txt_count);
        // setAmount(index, n) updates txt_count on the indicator of tab index: a count of 3 shows
        // "3", and 0 hides the badge.
        first.setAmount(1, 3);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("3", count.getText().toString());
        first.setAmount(1, 0);
        assertEquals(View.GONE, count.getVisibility());

        // The fragment forwards getAmount to its host activity, which counts it exactly once here.
        first.getAmount();
        assertEquals(1, activity.amountRequests);
    }
}
