/*
 * Bottom popup offering camera, gallery or cancel. Each real choice starts an activity for result
 * on the given Activity with its own request code, and the owner reads the outcome in
 * onActivityResult. After a camera shot the owner uses getTakeImageUri, since the capture intent
 * writes into that Uri. isChosen links a click to the dismissal: getPic clears it, a camera or
 * gallery click sets it, and onDismiss calls cancelReceiveValue only when neither was clicked.
 */
package cn.com.daltator.lib.view;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.com.daltator.lib.qrcode.R;

/**
 * 底部弹出的拍照/选图选择框，结果回到 activity 的 onActivityResult
 */
public class TakePhotoPopView extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    public interface DismissListener {
        /** 取消或未选择就关闭 */
        void cancelReceiveValue();
    }

    private final Activity activity;
    private final int takeRequestCode;
    private final int pickRequestCode;
    private final DismissListener dismissListener;
    private Uri takeImageUri;
    private boolean isChosen;

    public TakePhotoPopView(Activity activity, int takeRequestCode, int pickRequestCode, DismissListener dismissListener) {
        // focusable true lets the popup take key input, so back closes it.
        super(LayoutInflater.from(activity).inflate(R.layout.item_popupwindows, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.takeRequestCode = takeRequestCode;
        this.pickRequestCode = pickRequestCode;
        this.dismissListener = dismissListener;
        View view = getContentView();
        view.findViewById(R.id.item_popupwindows_camera).setOnClickListener(this);
        view.findViewById(R.id.item_popupwindows_Photo).setOnClickListener(this);
        view.findViewById(R.id.item_popupwindows_cancel).setOnClickListener(this);
        // A transparent background drawable is set so that touches outside close the popup;
        // without a background, older Android versions do not dismiss it that way.
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(this);
    }

    public void getPic(View parent) {
        // Reset on every showing, so a choice made during an earlier showing cannot suppress this
        // showing's cancel report.
        isChosen = false;
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public Uri getTakeImageUri() {
        return takeImageUri;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.item_popupwindows_camera) {
            isChosen = true;
            // Inserting an empty row into MediaStore creates the Uri the camera writes to. The
            // capture result then carries no data, and the owner takes the image from
            // getTakeImageUri.
            takeImageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, takeImageUri);
            activity.startActivityForResult(intent, takeRequestCode);
        } else if (id == R.id.item_popupwindows_Photo) {
            isChosen = true;
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, pickRequestCode);
        }
        // Every click, cancel included, closes the popup and runs onDismiss; isChosen is already
        // set by then.
        dismiss();
    }

    @Override
    public void onDismiss() {
        // Back, an outside touch and the cancel item all reach this point with isChosen false, so
        // the owner hears of each of them once.
        if (!isChosen) {
            dismissListener.cancelReceiveValue();
        }
    }
}
