package razerdp.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for BasePopup's BasePopupWindow (not served): a content view shown in an Android PopupWindow below
 * its anchor (or placed by the popup gravity), over a background colour, dismissed by an outside touch.
 */
public abstract class BasePopupWindow {
    private final Context context;
    private final PopupWindow window = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private View contentView;
    private int popupGravity = Gravity.NO_GRAVITY;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOnDismissListener(this::onDismiss);
    }

    public BasePopupWindow(Fragment fragment) {
        this(fragment.requireContext());
    }

    public Context getContext() {
        return context;
    }

    public void setContentView(int layoutId) {
        setContentView(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false));
    }

    /** The window takes the size of the view's root layout params (a fixed width such as 120dp, or match/wrap). */
    public void setContentView(View view) {
        contentView = view;
        if (view.getLayoutParams() != null) {
            window.setWidth(view.getLayoutParams().width);
            window.setHeight(view.getLayoutParams().height);
        }
        window.setContentView(view);
        onViewCreated(view);
    }

    public void onViewCreated(View contentView) {
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void showPopupWindow(View anchorView) {
        if (anchorView == null) {
            window.showAtLocation(contentView, popupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : popupGravity, 0, 0);
        } else {
            window.showAsDropDown(anchorView, 0, 0, popupGravity == Gravity.NO_GRAVITY ? Gravity.START : popupGravity);
        }
    }

    public void dismiss() {
        if (window.isShowing() && !dismissing) {
            dismissing = true;
            window.dismiss();
            dismissing = false;
        }
    }

    /** An outside touch closed the window: it goes through dismiss() as a closing by code does. */
    private void onDismiss() {
        if (!dismissing) {
            dismiss();
        }
    }
}
