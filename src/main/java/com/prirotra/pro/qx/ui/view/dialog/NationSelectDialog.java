/*
 * Shows a one-column wheel picker over one of three string lists from SelectData, chosen by type,
 * and reports the string under the wheel to a DataChangeLister whenever the wheel moves. The
 * constructor sets the layout, looks up every view and wires the wheel and both buttons, so the
 * setters only change views that already exist. Both buttons close the dialog until
 * setBtnConfirmOnClickListener replaces the confirm handler. The listener hears only changes, so
 * callers invoke initFirstData after setting it to report the starting item.
 */
package com.prirotra.pro.qx.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.common.data.SelectData;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class NationSelectDialog extends Dialog implements View.OnClickListener {
    Context              context;
    int                  layoutRes;                                               //布局文件
    private String[]     nations;

    private TextView     nation_select_dialog_title_tv;
    private Button       nation_select_dialog_confirm_btn;
    private Button       nation_select_dialog_cancel_btn;
    private View         nation_select_dialog_line;

    private WheelView    nation;
    private boolean      scrolling              = false;

    private DataChangeLister dataChangeLister;

    /**
     *
     * @param context  上下文
     * @param themeResId 主题
     * @param layoutRes 布局文件
     * @param type 数据类型：0 ：民族；1：政治面貌；2：教育
     */
    public NationSelectDialog(Context context, int themeResId, int layoutRes, int type) {
        super(context, themeResId);
        this.context = context;
        this.layoutRes = layoutRes;
        // The content view must be set before the findViewById calls below, or they would find
        // nothing.
        setContentView(this.layoutRes);
        
        // type picks the list: 0 gives nations, 1 gives political status, 2 gives education.
        if (type==0) {
            nations = SelectData.NATIONS;
        }else if (type==1) {
            nations = SelectData.POLITICAL;
        }else if (type==2) {
            nations = SelectData.EDUCATION;
        }
        
        nation_select_dialog_title_tv=(TextView) findViewById(R.id.nation_select_dialog_title_tv);
        nation_select_dialog_confirm_btn=(Button) findViewById(R.id.nation_select_dialog_confirm_btn);
        nation_select_dialog_cancel_btn=(Button) findViewById(R.id.nation_select_dialog_cancel_btn);
        nation_select_dialog_line=findViewById(R.id.nation_select_dialog_line);
        nation = (WheelView) findViewById(R.id.nation_select_dialog);
        ArrayWheelAdapter<String> nationAdapter = new ArrayWheelAdapter<String>(context, nations);
        nationAdapter.setTextSize(17);
        nation.setViewAdapter(nationAdapter);
        // Fires on each position change; newValue indexes straight into nations, so moving from
        // item 0 to item 3 reports nations[3].
        nation.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (dataChangeLister != null) {
                    dataChangeLister.dataChanges(nations[newValue]);
                }
            }
        });
        
        // The dialog is its own click handler, so either button just dismisses it.
        nation_select_dialog_confirm_btn.setOnClickListener(this);
        nation_select_dialog_cancel_btn.setOnClickListener(this);
        
    }

    /**
     * 初始化第一次选中的值
     */
    public void initFirstData() {
        // The change listener never fires for the starting position, so this reads the wheel's
        // current item and sends it through the same callback.
        if (dataChangeLister != null) {
            String nationText = nations[nation.getCurrentItem()];
            dataChangeLister.dataChanges(nationText);
        }
    }

    @Override
    public void onClick(View v) {
    	// Any click that reaches here, from confirm or cancel, closes the dialog.
    	dismiss();
    }
    
    /**设置 "取消"按钮中的文字
     * @param text
     */
    public void setBtnCancelText(String text){
    	// Setting text also makes the button visible, so a button hidden by the layout appears
    	// once it gets a label.
    	if (nation_select_dialog_cancel_btn!=null) {
    		nation_select_dialog_cancel_btn.setText(text);
    		nation_select_dialog_cancel_btn.setVisibility(View.VISIBLE);//显示按钮
		}
    }
    
    
    /**"确定"按钮的点击事件
     * @param listener
     */
    public void setBtnConfirmOnClickListener(View.OnClickListener listener) {
        if (nation_select_dialog_confirm_btn!=null) {
        	// This replaces the dialog's own handler, so confirm no longer dismisses unless the
        	// new listener calls dismiss itself.
        	nation_select_dialog_confirm_btn.setOnClickListener(listener);
        }
    }
    /**设置"确定"按钮的值
     * @param text
     */
    public void setBtnConfirmText(String text){
    	if (nation_select_dialog_confirm_btn!=null) {
    		nation_select_dialog_confirm_btn.setText(text);
    		nation_select_dialog_confirm_btn.setVisibility(View.VISIBLE);
    	}
    }

    /**
     * Set this before initFirstData or any scrolling; while it is null, selections are dropped.
     */
    public void setDataChangeLister(DataChangeLister dataChangeLister) {
        this.dataChangeLister = dataChangeLister;
    }

    /**传入值 监听
     */
    public interface DataChangeLister {
        /**
         * Receives the selected string itself, not its position.
         */
        void dataChanges(String data);
    }
    
    /**设置标题
     * @param text
     */
    public void setTitleText(String text) {
        if (nation_select_dialog_title_tv!=null) {
        	nation_select_dialog_title_tv.setText(text);
        	nation_select_dialog_title_tv.setVisibility(View.VISIBLE);
		}
    }
    
    /**
     * 设置分隔线是否可见 true:可见；false:隐藏
     * @param isShow 显示或隐藏
     */
    public void showDiv(boolean isShow){
    	// GONE rather than INVISIBLE, so the hidden line takes up no space.
    	if (isShow) {
    		nation_select_dialog_line.setVisibility(View.VISIBLE);
		}else {
			nation_select_dialog_line.setVisibility(View.GONE);
		}
    }

}
