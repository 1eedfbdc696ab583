/*
 * Dialog with a title, a content text, an optional input field and confirm and cancel buttons.
 * Only the four-argument constructor sets the content view and looks the views up; after the other
 * two constructors every view field stays null, so the null-checked setters do nothing. Both
 * buttons start with this dialog as their listener, so a click just dismisses.
 * setBtnConfirmOnClickListener and setBtnCancelOnClickListener replace that, after which the new
 * listener must dismiss the dialog itself.
 */
package com.prirotra.pro.qx.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.braterio.pro.qx.R;

public class CustomDialog extends Dialog implements View.OnClickListener {

    /**
     * layoutRes is only inflated by the four-argument constructor.
     */
    Context context;
    int layoutRes;
    private TextView custom_dialog_title_tv, custom_dialog_content_tv;
    private EditText custom_dialog_content_et;
    private Button custom_dialog_confirm_btn;   //确定，如需处理点击事件，则使用此方法   setBtnConfirmOnClickListener
    private Button custom_dialog_cancel_btn;    //取消，为空默认点击销毁当前对话框
    private View custom_dialog_line;    //分隔线


    public CustomDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CustomDialog(Context context, int layoutRes) {
        super(context);
        this.context = context;
        this.layoutRes = layoutRes;
    }

    /**
     * The layout must hold confirm and cancel buttons with these ids, since both are used without
     * a null check; the other view fields are null if their ids are absent.
     */
    public CustomDialog(Context context, int themeResId, int layoutResID, boolean showHighlightBtnConfirm) {
        super(context, themeResId);
        this.context = context;
        layoutRes = layoutResID;

        // Must come before the lookups, which search this layout.
        setContentView(layoutRes);
        custom_dialog_title_tv = (TextView) findViewById(R.id.custom_dialog_title_tv);
        custom_dialog_content_tv = (TextView) findViewById(R.id.custom_dialog_content_tv);
        custom_dialog_confirm_btn = (Button) findViewById(R.id.custom_dialog_confirm_btn);
        custom_dialog_cancel_btn = (Button) findViewById(R.id.custom_dialog_cancel_btn);
        custom_dialog_content_et = (EditText) findViewById(R.id.custom_dialog_content_et);
        custom_dialog_line = findViewById(R.id.custom_dialog_line);

        // Touching outside the window cancels the dialog.
        setCanceledOnTouchOutside(true);

        if (showHighlightBtnConfirm) {
            // Opaque highlight colours given as ARGB literals.
            custom_dialog_confirm_btn.setTextColor(0xffdd731f);
            custom_dialog_cancel_btn.setTextColor(0xfff4b663);
        }

        // Default behaviour: either button dismisses through onClick().
        custom_dialog_confirm_btn.setOnClickListener(this);
        custom_dialog_cancel_btn.setOnClickListener(this);

    }

    /**
     * Returns null after the one- or two-argument constructors.
     */
    public TextView getCustom_dialog_content_tv() {
        return custom_dialog_content_tv;
    }

    public TextView getCustom_dialog_title_tv() {
        return custom_dialog_title_tv;
    }

    /**
     * Gives the input field so callers can read what was typed; null if the layout has none.
     */
    public EditText getEt() {
        return custom_dialog_content_et;
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    /**
     * Replaces the default dismiss, so the new listener has to close the dialog.
     */
    public void setBtnCancelOnClickListener(View.OnClickListener onClickListener) {
        if (custom_dialog_cancel_btn != null) {
            custom_dialog_cancel_btn.setOnClickListener(onClickListener);
        }
    }

    public void setBtnCancelText(String text) {
        if (custom_dialog_cancel_btn != null) {
            custom_dialog_cancel_btn.setText(text);
            // Showing on set lets the layout keep the button hidden until text is given.
            custom_dialog_cancel_btn.setVisibility(View.VISIBLE);
        }
    }

    public void setBtnConfirmOnClickListener(View.OnClickListener onClickListener) {
        if (custom_dialog_confirm_btn != null) {
            custom_dialog_confirm_btn.setOnClickListener(onClickListener);
        }
    }

    public void setBtnConfirmText(String text) {
        if (custom_dialog_confirm_btn != null) {
            custom_dialog_confirm_btn.setText(text);
            custom_dialog_confirm_btn.setVisibility(View.VISIBLE);
        }
    }

    public void setContentText(String text) {
        if (custom_dialog_content_tv != null) {
            custom_dialog_content_tv.setText(text);
            custom_dialog_content_tv.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleText(String text) {
        if (custom_dialog_title_tv != null) {
            custom_dialog_title_tv.setText(text);
            custom_dialog_title_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Relies on the four-argument constructor having found the line view.
     */
    public void showDiv(boolean showDiv) {
        if (showDiv)
            custom_dialog_line.setVisibility(View.VISIBLE);
        else
            custom_dialog_line.setVisibility(View.GONE);
    }
}
