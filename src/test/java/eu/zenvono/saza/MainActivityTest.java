/*
 * Checks that a plain launch after Host.prepare shows four tabs, titled in order by the tab1,
 * tab15, tab2 and tab3 strings, and that a view from each tab's layout exists.
 */
package eu.zenvono.saza;


import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsFourTabsWithTheirViews() {
        Host.prepare();
        MainActivity activity = Host.launch();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        // The titles only label a failing assertion.
        String[] titles = {"tab1", "tab15", "tab2", "tab3"};
        int[] ids = {R.string.tab1, R.string.tab15, R.string.tab2, R.string.tab3};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], activity.getString(ids[i]), tabs.getTabAt(i).getText());
        }
        // One view from each tab's layout, present right after the launch.
        assertNotNull(activity.findViewById(R.id.buttonKommen));
        assertNotNull(activity.findViewById(R.id.buttonBeginAufgaben));
        assertNotNull(activity.findViewById(R.id.buttonStartSH));
        assertNotNull(activity.findViewById(R.id.textViewTab3Provider));
    }
}
