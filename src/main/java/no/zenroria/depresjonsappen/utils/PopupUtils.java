/*
 * Builds and shows full-window PopupWindow dialogs from data-bound layouts: a feedback popup and a
 * subscription-upgrade popup. Each method inflates its binding and wires the confirm and cancel
 * views so that they dismiss the popup before calling a listener supplied by the caller. Each
 * popup is sized to MATCH_PARENT both ways, made focusable and shown at once at offset 0,0. The
 * returned PopupWindow lets the caller close it later, and the listener interfaces are the only
 * way taps reach the caller.
 */
package no.zenroria.depresjonsappen.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.SHApp;
import no.zenroria.depresjonsappen.databinding.PopupFeedbackBinding;
import no.zenroria.depresjonsappen.databinding.PopupSubscriptionUpgradeBinding;

public class PopupUtils {


    /**
     * Passes a screen tag built from success and screenNumber to tracking.logScreenTag; for
     * example, success=false with screenNumber=3 gives NegativeFeedback_3_Screen. The listener
     * must not be null because every button and every dismissal calls it.
     */
    public static PopupWindow showFeedbackPopup(final Context context, boolean success, int screenNumber
            , String imagePath, String text, String positiveTitle, String negativeTitle, final FeedbackPopupListener listener) {
        if (success)
            SHApp.getInstance().tracking.logScreenTag(String.format("PositiveFeedback_%d_Screen", screenNumber));
        else
            SHApp.getInstance().tracking.logScreenTag(String.format("NegativeFeedback_%d_Screen", screenNumber));

        final PopupWindow popUp = new PopupWindow(context);
        // The layout is inflated with a null parent, so the root view brings no size of its own;
        // the popup's size comes from setWidth and setHeight below.
        PopupFeedbackBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.popup_feedback, null, false);
        binding.setSuccess(success);
        binding.setImagePath(imagePath);
        binding.setText(text);
        binding.setPositiveTitle(positiveTitle);
        binding.setNegativeTitle(negativeTitle);
        binding.confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first fires the dismiss listener below, so a confirm tap delivers
                // onDismiss and then onConfirm; a cancel tap likewise delivers onDismiss and then
                // onCancel.
                popUp.dismiss();
                listener.onConfirm();
            }
        });
        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUp.dismiss();
                listener.onCancel();
            }
        });
        // Runs on every close, including one from the back key that a focusable popup receives, so
        // onDismiss also reports closes that no button caused.
        popUp.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
            }
        });

        popUp.setContentView(binding.getRoot());
        popUp.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popUp.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popUp.setFocusable(true);

        popUp.setAnimationStyle(R.style.PopupAnimation);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.color.secondary_text_color);
        popUp.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));

        // MATCH_PARENT in both directions with no gravity at offset 0,0 makes the popup cover the
        // whole window.
        popUp.showAtLocation(popUp.getContentView(), Gravity.NO_GRAVITY, 0, 0);
        return popUp;
    }


    /**
     * Unlike the feedback popup, this logs no tag and sets no dismiss listener, so the caller
     * hears only about an upgrade tap, and only after the popup has closed. Cancel just closes it.
     */
    public static PopupWindow showPremiumPopup(final Context context, final PremiumPopupListener listener) {
        final PopupWindow popUp = new PopupWindow(context);
        PopupSubscriptionUpgradeBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.popup_subscription_upgrade, null, false);
        binding.confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUp.dismiss();
                listener.upgrade();
            }
        });
        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUp.dismiss();
            }
        });
        popUp.setContentView(binding.getRoot());
        popUp.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popUp.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popUp.setFocusable(true);
        popUp.setAnimationStyle(R.style.PopupAnimation);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.color.secondary_text_color);
        popUp.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
        popUp.showAtLocation(popUp.getContentView(), Gravity.NO_GRAVITY, 0, 0);
        return popUp;
    }


    /**
     * Callback for showPremiumPopup; upgrade() runs once per confirm tap.
     */
    public interface PremiumPopupListener {
        void upgrade();
    }

    /**
     * Callbacks for showFeedbackPopup; onDismiss runs on every close, so a button tap delivers it
     * ahead of onConfirm or onCancel.
     */
    public interface FeedbackPopupListener {
        void onConfirm();

        void onCancel();

        void onDismiss();

    }
}
