/*
 * Shows a full-width menu pinned to the bottom of the screen with up to four option rows and a
 * cancel row. The constructor only stores the activity, the click listener and the default
 * display; builder() inflates the layout and creates the Dialog, so it must run before any other
 * method, since they all use the fields it sets. Option rows share the caller's listener, while
 * cancel dismisses on its own. The text setters and showPic() pick which rows and separator lines
 * are visible.
 */
package com.prirotra.pro.qx.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.braterio.pro.qx.R;

public class BottomDialog {

    private Context context;
    private Dialog dialog;
    /**
     * The fourth row has no separator view, so it is shown and hidden alone.
     */
    private TextView bottom_dialog_first_tv, bottom_dialog_second_tv, bottom_dialog_third_tv, bottom_dialog_four_tv, bottom_dialog_cancel;
    private View bottom_dialog_first_line, bottom_dialog_second_line, bottom_dialog_third_line;
    private View mMenuView;

    private Display display;

    /**
     * One listener receives clicks from all four rows, so it gets the clicked TextView to tell
     * them apart.
     */
    private View.OnClickListener itemsOnClick;

    public BottomDialog(Activity context, View.OnClickListener itemsOnClick) {
        this.context = context;
        this.itemsOnClick = itemsOnClick;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Kept only for its width, read in builder().
        display = windowManager.getDefaultDisplay();
    }

    public BottomDialog builder() {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with no parent drops the root's layout params, so the width is set below
        // instead.
        mMenuView = inflater.inflate(R.layout.bottom_dialog, null);


        bottom_dialog_first_tv = (TextView) mMenuView.findViewById(R.id.bottom_dialog_first_tv);
        bottom_dialog_second_tv = (TextView) mMenuView.findViewById(R.id.bottom_dialog_second_tv);
        bottom_dialog_third_tv = (TextView) mMenuView.findViewById(R.id.bottom_dialog_third_tv);
        bottom_dialog_four_tv = (TextView) mMenuView.findViewById(R.id.bottom_dialog_four_tv);
        bottom_dialog_cancel = (TextView) mMenuView.findViewById(R.id.bottom_dialog_cancel);

        bottom_dialog_first_line = mMenuView.findViewById(R.id.bottom_dialog_first_line);
        bottom_dialog_second_line = mMenuView.findViewById(R.id.bottom_dialog_second_line);
        bottom_dialog_third_line = mMenuView.findViewById(R.id.bottom_dialog_third_line);


        // Forces the sheet to at least the display's width in pixels.
        mMenuView.setMinimumWidth(display.getWidth());

        dialog = new Dialog(context, R.style.ButtomDialogStyle);
        dialog.setContentView(mMenuView);
        Window dialogWindow = dialog.getWindow();
        // Bottom gravity with zero x and y offsets keeps the window flush with the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;

        dialogWindow.setAttributes(lp);
        // Cancel only closes the dialog and never reaches itemsOnClick.
        bottom_dialog_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });


        // Row clicks do not close the dialog here; the listener must call dismiss() itself.
        bottom_dialog_first_tv.setOnClickListener(itemsOnClick);

        bottom_dialog_second_tv.setOnClickListener(itemsOnClick);

        bottom_dialog_third_tv.setOnClickListener(itemsOnClick);

        bottom_dialog_four_tv.setOnClickListener(itemsOnClick);
        return this;
    }


    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Returns this so it can be chained after builder().
     */
    public BottomDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public BottomDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 设置item文字并显示   item1
     */
    public void setFirstTvText(String sex_bean) {
        // Unlike setFourTvText, this also reveals the row's separator line.
        bottom_dialog_first_tv.setText(sex_bean);
        bottom_dialog_first_tv.setVisibility(View.VISIBLE);
        bottom_dialog_first_line.setVisibility(View.VISIBLE);
    }

    /**
     * 设置item文字并显示   item4
     */
    public void setFourTvText(String sex_bean) {
        // Row four has no separator line to reveal.
        bottom_dialog_four_tv.setText(sex_bean);
        bottom_dialog_four_tv.setVisibility(View.VISIBLE);
    }


    /**
     * 设置item文字并显示   item2
     */
    public void setSecondTvText(String sex_bean) {
        bottom_dialog_second_tv.setText(sex_bean);
        bottom_dialog_second_tv.setVisibility(View.VISIBLE);
        bottom_dialog_second_line.setVisibility(View.VISIBLE);
    }

    /**
     * 设置item文字并显示   item3
     */
    public void setThirdTvText(String sex_bean) {
        bottom_dialog_third_tv.setText(sex_bean);
        bottom_dialog_third_tv.setVisibility(View.VISIBLE);
        bottom_dialog_third_line.setVisibility(View.VISIBLE);
    }

    public void show() {
        dialog.show();
    }

    public void showPic(boolean showPic) {
        // true shows rows one and two with their lines and hides three and four; false does the
        // reverse, e.g. showPic(false) leaves only rows three and four visible among the options.
        if(showPic){
            bottom_dialog_first_tv.setVisibility(View.VISIBLE);
            bottom_dialog_first_line.setVisibility(View.VISIBLE);

            bottom_dialog_second_tv.setVisibility(View.VISIBLE);
            bottom_dialog_second_line.setVisibility(View.VISIBLE);

            bottom_dialog_third_tv.setVisibility(View.GONE);
            bottom_dialog_third_line.setVisibility(View.GONE);

            bottom_dialog_four_tv.setVisibility(View.GONE);

        }else{
            bottom_dialog_first_tv.setVisibility(View.GONE);
            bottom_dialog_first_line.setVisibility(View.GONE);

            bottom_dialog_second_tv.setVisibility(View.GONE);
            bottom_dialog_second_line.setVisibility(View.GONE);

            bottom_dialog_third_tv.setVisibility(View.VISIBLE);
            bottom_dialog_third_line.setVisibility(View.VISIBLE);

            bottom_dialog_four_tv.setVisibility(View.VISIBLE);
        }

    }
}
