/*
 * Checks the three tabs of the find-friends screen. Each click selects only its own tab, clears
 * the input, and sets the hint, input type and button text taken from the same index of the
 * parallel arrays. The top-left control then finishes the screen.
 */
package com.prirotra.pro.qx.ui.function.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;

import com.braterio.pro.qx.R;
import com.prirotra.pro.qx.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FindFriendsActivityTest extends AppTestBase {

	@Test
	public void threeModesSetHintInputAndButton() {
		FindFriendsActivity a = Robolectric.buildActivity(FindFriendsActivity.class).setup().get();
		EditText et = a.findViewById(R.id.find_friends_et);
		Button bt = a.findViewById(R.id.find_friends_bt);
		// tabs, expected and types are indexed together: index 0 creates a group with text input
		// and "确定", while 1 and 2 search by number with "查找".
		int[] tabs = { R.id.create_group, R.id.find_group, R.id.find_friends };
		String[][] expected = { { "请输入群组名称(2-10字)", "确定" }, { "请输入群组号码", "查找" }, { "请输入好友号码", "查找" } };
		int[] types = { InputType.TYPE_CLASS_TEXT, InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_NUMBER };
		for (int i = 0; i < tabs.length; i++) {
			// Text is typed before every click so the test can prove that each tab switch clears
			// the field.
			et.setText("123");
			a.findViewById(tabs[i]).performClick();
			// Every tab is checked on each round, so exactly one is selected after each click.
			for (int tab : tabs) {
				assertEquals(tab == tabs[i], a.findViewById(tab).isSelected());
			}
			assertEquals(expected[i][0], et.getHint().toString());
			assertEquals(types[i], et.getInputType());
			assertEquals(expected[i][1], bt.getText().toString());
			assertEquals("", et.getText().toString());
		}
		a.findViewById(R.id.common_top_left_ll2).performClick();
		assertTrue(a.isFinishing());
	}
}
