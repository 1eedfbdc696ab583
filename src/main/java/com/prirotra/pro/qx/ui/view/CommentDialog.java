/*
 * Shows a bottom-anchored, full-width comment box with a send button. The constructor reads the
 * display and two button colours; builder() inflates the layout, builds the Dialog and wires the
 * listeners, and must run before show(), getComment() or the setters. A TextWatcher enables the
 * send button and colours it only while the box has text. The button's clicks go straight to the
 * caller's listener, which can read the text through getComment().
 */
package com.prirotra.pro.qx.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.braterio.pro.qx.R;

public class CommentDialog {

    private Context context;
    private Dialog dialog;
    private EditText editText;
    private Display display;
    private Button button;
    private int colorGray;
    private int colorBlue;

    private View.OnClickListener itemsOnClick;

    public CommentDialog(Activity context, View.OnClickListener itemsOnClick) {
        this.context = context;
        this.itemsOnClick = itemsOnClick;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // Resolved once here: gray for the disabled send button, blue2 for the enabled one.
        colorGray = context.getResources().getColor(R.color.gray);
        colorBlue = context.getResources().getColor(R.color.blue2);
    }

    public CommentDialog builder() {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View mMenuView = inflater.inflate(R.layout.comment_dialog, null);
        editText = (EditText) mMenuView.findViewById(R.id.comment_dialog_et);
        button = (Button) mMenuView.findViewById(R.id.comment_dialog_sent_bt);

        dialog = new Dialog(context, R.style.CommentDialogStyle);
        mMenuView.setMinimumWidth(display.getWidth());
        dialog.setContentView(mMenuView);

        // Asks for the soft keyboard to be shown whenever this window takes focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;

        dialogWindow.setAttributes(lp);

        // Clicking send does not dismiss the dialog; the listener decides.
        button.setOnClickListener(itemsOnClick);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void afterTextChanged(Editable s) {
                // Any character, even whitespace, enables send, e.g. two spaces have length 2. The
                // watcher only fires on edits, so before the first edit the button keeps the state
                // set in the layout.
                if (s.toString().length() == 0) {
                    button.setEnabled(false);
                    button.setTextColor(colorGray);
                } else {
                    button.setEnabled(true);
                    button.setTextColor(colorBlue);
                }
            }
        });

        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Returns the raw text as typed, without trimming.
     */
    public String getComment() {
        return editText.getText().toString();
    }

    public CommentDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public CommentDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
        // Focus is requested after the dialog is shown so the field receives typing at once.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

}
