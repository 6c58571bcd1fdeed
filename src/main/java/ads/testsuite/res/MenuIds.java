/*
 * Two int ids set by the static block, so neither is a compile-time constant.
 */
package ads.testsuite.res;

public final class MenuIds {
  public static final int gmts_menu_load_ads;
  public static final int gmts_menu_search_icon;

  static {
    gmts_menu_load_ads = 2131623936;
    gmts_menu_search_icon = 2131623937;
  }
}
