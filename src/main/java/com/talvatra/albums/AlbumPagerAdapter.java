/*
 * Supplies one AlbumListFragment per tab: tab 0 shows all albums, and tabs 1 to 5 show the albums
 * with category ids 0 to 4. Each page gets its list through the static Common.albums, which
 * getItem writes just before calling AlbumListFragment.newInstance, which reads it. The write must
 * therefore come first.
 */
package com.talvatra.albums;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talvatra.models.Album;
import com.talvatra.models.Common;

import java.util.ArrayList;
import java.util.List;

public class AlbumPagerAdapter extends FragmentPagerAdapter {

  private List<Album> albumList;
  private String[] tabTitles;

  public AlbumPagerAdapter(FragmentManager fm, List<Album> albumList, String[] tabTitles) {
    super(fm);
    this.albumList = albumList;
    this.tabTitles = tabTitles;
  }

  @Override
  public int getCount() {
    // The tab count follows the titles array; a title at index 6 or beyond falls to the default
    // branch and gets no fragment.
    return tabTitles.length;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return tabTitles[position];
  }

  @Override
  public Fragment getItem(int position) {
    // the new fragment picks up its albums from Common.albums
    Common.albums = new ArrayList<>();
    switch (position) {
      case 0:
        Common.albums.addAll(albumList);
        break;
      // The category id is the tab position minus one; for example, position 3 filters category 2.
      case 1:
        Common.albums.addAll(filterAlbumByCategory(0));
        break;
      case 2:
        Common.albums.addAll(filterAlbumByCategory(1));
        break;
      case 3:
        Common.albums.addAll(filterAlbumByCategory(2));
        break;
      case 4:
        Common.albums.addAll(filterAlbumByCategory(3));
        break;
      case 5:
        Common.albums.addAll(filterAlbumByCategory(4));
        break;
      default:
        Common.albums = null;
        break;
    }
    return (Common.albums != null) ? AlbumListFragment.newInstance() : null;
  }

  /**
   * Filter albums by category
   *
   * @param categoryId category id
   * @return filtered album list
   */
  private List<Album> filterAlbumByCategory(Integer categoryId) {
    List<Album> filteredAlbums = new ArrayList<>();
    for (Album album : albumList) {
      // Comparison uses Integer.equals, so each album's category must be non-null.
      if (album.category.equals(categoryId))
        filteredAlbums.add(album);
    }
    return filteredAlbums;
  }
}
