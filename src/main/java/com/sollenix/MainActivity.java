/*
 * Builds the three-page calculator pager. An adapter creates each page's fragment by position and
 * takes the page count and titles from one array of string resources, so that array and the
 * position switch must stay in step.
 */
package com.sollenix;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Starts the app: the three calculator tabs in a pager, each under its title.
 */
public class MainActivity extends FragmentActivity {

	/**
	 * Order must match the position switch in getItem: index 0 titles tab_tiles, 1 tab_wallpapers,
	 * 2 tab_sizes.
	 */
	final int titles[] = { R.string.tab_tiles, R.string.tab_wallpapers, R.string.tab_sizes };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// Every position from 2 up falls to default; getCount keeps positions below three.
				switch (position) {
				case 0:
					return new tab_tiles();
				case 1:
					return new tab_wallpapers();
				default:
					return new tab_sizes();
				}
			}

			@Override
			public int getCount() {
				return titles.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return getString(titles[position]);
			}
		});
	}
}
