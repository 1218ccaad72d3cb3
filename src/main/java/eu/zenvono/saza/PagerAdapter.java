/*
 * Builds a fresh page fragment for each tab position the pager asks for and reports the tab count
 * fixed at construction.
 */
package eu.zenvono.saza;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The four pages in tab order. Only the page shown is resumed, so a page's onResume runs each time
 * its tab is selected.
 */
public class PagerAdapter extends FragmentPagerAdapter {
    /**
     * Set once by the constructor; getCount returns it unchanged.
     */
    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mNumOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new TabFragment1();
            case 1:
                return new TabFragmentAufgaben();
            case 2:
                return new TabFragment2();
            // Position 3 and every higher one yield TabFragment3, so a count above four would
            // repeat that page.
            default:
                return new TabFragment3();
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
