/*
 * Stand-in for the Android wheel widget (kankan.wheel.widget), written for this app with only the members
 * the app calls; it is built on android.widget.NumberPicker.
 */
package kankan.wheel.widget;

/** 滚轮选中项改变时调用 */
public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
