/*
 * Stand-in for the Android wheel widget (kankan.wheel.widget), written for this app with only the members
 * the app calls; it is built on android.widget.NumberPicker.
 */
package kankan.wheel.widget.adapters;

import android.content.Context;

/**
 * 滚轮里显示的一组数据，每项显示 toString()。
 */
public class ArrayWheelAdapter<T> {
	private final T[] items;
	/** 各项的字号（sp），0 为 WheelView 的默认字号 */
	private int textSize;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.items = items;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public int getTextSize() {
		return textSize;
	}

	public int getItemsCount() {
		return items.length;
	}

	/**
	 * An index out of range throws here, while the library returns null.
	 */
	public String getItemText(int index) {
		return items[index].toString();
	}
}
