/*
 * Robolectric tests pin down what BaseFragmentActivity and BaseFragment do for subclasses. Each
 * small nested subclass fills in only the abstract hooks, and each test builds one through
 * Robolectric.buildActivity(...).setup(). The test then inspects the title bar, the wait dialog,
 * the permission flow or fragment hosting. TitledActivity is the base of the chain: it records its
 * content view and the granted request codes, and UntitledActivity, CameraActivity and
 * HostActivity each override one hook of it. The already-granted case changes the application's
 * permissions only after the other activity in that test has been built.
 */
package cn.com.daltator.bm.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import cn.com.daltator.bm.R;
import cn.com.daltator.bm.model.ResultBase;
import cn.com.daltator.bm.widget.CommonActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentActivityTest {

    /**
     * Smallest concrete activity: it keeps the view handed to initView so tests can see where the
     * content was placed, and it logs every request code passed to onSuccessPermissions.
     */
    public static class TitledActivity extends BaseFragmentActivity {
        View contentView;
        final List<Integer> granted = new ArrayList<>();

        @Override
        protected int getLayoutId() {
            // Borrows an existing layout; the tests only check where its root ends up, not what it
            // holds.
            return R.layout.dialog_progress;
        }

        @Override
        protected String getTitleString() {
            return "标题";
        }

        @Override
        public void initView(View view) {
            contentView = view;
        }

        @Override
        public void initData() {
        }

        @Override
        public void onSuccessResponse(int requestCode, String jsonString, ResultBase result) {
        }

        @Override
        protected void onSuccessPermissions(int requestCode) {
            granted.add(requestCode);
        }
    }

    /**
     * A null title is the case in which the title bar is expected to be hidden.
     */
    public static class UntitledActivity extends TitledActivity {
        @Override
        protected String getTitleString() {
            return null;
        }
    }

    /**
     * Asks for the camera permission, so setup() itself triggers a permission request, which the
     * permission tests then answer by hand.
     */
    public static class CameraActivity extends TitledActivity {
        @Override
        protected String[] getPermissions() {
            return new String[]{Manifest.permission.CAMERA};
        }
    }

    /** Hosts fragments in the web_view frame of activity_webview. */
    public static class HostActivity extends UntitledActivity {
        /**
         * The host layout must contain R.id.web_view, because BoundFragment is added into that
         * container.
         */
        @Override
        protected int getLayoutId() {
            return R.layout.activity_webview;
        }
    }

    /**
     * The button field is bound by ButterKnife, and initView records whether that binding was
     * already done. This lets the test check that the base class binds views before it calls
     * initView.
     */
    public static class BoundFragment extends BaseFragment {
        @Bind(R.id.item_popupwindows_camera)
        Button camera;
        boolean boundInInitView;

        @Override
        protected int getLayoutId() {
            return R.layout.item_popupwindows;
        }

        @Override
        protected String getTitleString() {
            return "片段";
        }

        @Override
        public void initView(View view) {
            boundInInitView = camera != null;
        }

        @Override
        public void initData() {
        }

        @Override
        public void onSuccessResponse(int requestCode, String jsonString, ResultBase result) {
        }
    }

    @Test
    public void shellShowsTitleAndContentAndLeftButtonCancels() {
        TitledActivity activity = Robolectric.buildActivity(TitledActivity.class).setup().get();
        CommonActionBar bar = activity.getTitleBar();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("标题", bar.getTitleView().getText().toString());
        // After setup no view with the vs_content id remains, and the content view shares a parent
        // with the title bar.
        assertNull(activity.findViewById(R.id.vs_content));
        assertSame(bar.getParent(), activity.contentView.getParent());

        // The left image acts as back: it must finish the activity with RESULT_CANCELED.
        bar.getImgLeftView().performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        UntitledActivity untitled = Robolectric.buildActivity(UntitledActivity.class).setup().get();
        assertEquals(View.GONE, untitled.getTitleBar().getVisibility());
    }

    @Test
    public void waitDialogShowsLoadingTextOnceAndHides() {
        TitledActivity activity = Robolectric.buildActivity(TitledActivity.class).setup().get();
        ProgressDialog dialog = activity.showWaitDialog();
        assertTrue(dialog.isShowing());
        // A second call while the dialog is showing must return the same dialog, not stack
        // another.
        assertSame(dialog, activity.showWaitDialog());
        ArrayList<View> found = new ArrayList<>();
        // Exactly one view showing the loading string also proves that the text is not duplicated.
        dialog.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.data_loading), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        activity.hideWaitDialog();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deniedPermissionShowsDialogWhoseButtonFinishes() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // setup() alone must already have requested the permission, with request code 819; the
        // same code is fed back below.
        assertEquals(819, shadowOf(activity).getLastRequestedPermission().requestCode);

        String[] camera = {Manifest.permission.CAMERA};
        // Feeds a denial straight into the result callback. The dialog must appear, but the
        // activity must not finish until the dialog's button is pressed.
        activity.onRequestPermissionsResult(819, camera, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.no_permissions), shadowOf(dialog).getMessage().toString());
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the click posted to the main looper before checking that the activity is
        // finishing.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedPermissionsReachSuccessWithoutDialog() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        activity.onRequestPermissionsResult(819, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, activity.granted.size());
        // Robolectric resets its alert-dialog record between tests, so null here means this test
        // showed none.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // already granted: nothing is asked for
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Built after the grant, so setup() must skip the permission request entirely.
        CameraActivity allowed = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertNull(shadowOf(allowed).getLastRequestedPermission());
    }

    @Test
    public void fragmentSetsHostTitleBindsViewsAndLeftButtonFinishesHost() {
        // The fragment drives the host's title bar. Adding it must show the fragment's own title
        // and make the bar's left button finish the host as cancelled.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        BoundFragment fragment = new BoundFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.web_view, fragment).commit();
        // Runs the commit now so the fragment's view and title are in place before the asserts.
        host.getSupportFragmentManager().executePendingTransactions();

        CommonActionBar bar = host.getTitleBar();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("片段", bar.getTitleView().getText().toString());
        assertTrue(fragment.boundInInitView);

        bar.getImgLeftView().performClick();
        assertTrue(host.isFinishing());
        assertEquals(FragmentActivity.RESULT_CANCELED, shadowOf(host).getResultCode());
    }
}
