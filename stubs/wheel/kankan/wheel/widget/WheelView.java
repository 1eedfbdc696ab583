/*
 * Stand-in for the Android wheel widget (kankan.wheel.widget), written for this app with only the members
 * the app calls; it is built on android.widget.NumberPicker.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单列滚轮选择器，第 i 项的值就是 i。
 */
public class WheelView extends NumberPicker {
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnValueChangedListener(new OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				for (OnWheelChangedListener listener : changingListeners) {
					listener.onChanged(WheelView.this, oldVal, newVal);
				}
			}
		});
	}

	/** 显示 adapter 的各项，字号用 adapter 设的 */
	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		String[] texts = new String[adapter.getItemsCount()];
		for (int i = 0; i < texts.length; i++) {
			texts[i] = adapter.getItemText(i);
		}
		// 先清掉旧的显示值，否则改范围时会越界
		setDisplayedValues(null);
		setMinValue(0);
		setMaxValue(texts.length - 1);
		setDisplayedValues(texts);
		if (adapter.getTextSize() > 0) {
			setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, adapter.getTextSize(),
					getResources().getDisplayMetrics()));
		}
	}

	/** 选中项的序号 */
	public int getCurrentItem() {
		return getValue();
	}

	/** 每次选中项改变时通知 listener */
	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}
}
