/*
 * Maps workout types to drawable and string resource ids through two nested tables of public
 * static int fields, read by field name.
 */
package app;

public final class IconResources {

	/**
	 * Fourteen drawable ids, each one greater than the one above. The fields are not final, so any
	 * code can reassign them at run time.
	 */
	public static final class Drawables {
		public static int ic_jwo_bike_bootcamp = 2131232414;
		public static int ic_jwo_cardio = 2131232415;
		public static int ic_jwo_cycling = 2131232416;
		public static int ic_jwo_meditation = 2131232417;
		public static int ic_jwo_outdoor_cycling = 2131232418;
		public static int ic_jwo_outdoor_running = 2131232419;
		public static int ic_jwo_outdoor_walking = 2131232420;
		public static int ic_jwo_rowing = 2131232421;
		public static int ic_jwo_strength = 2131232422;
		public static int ic_jwo_stretching = 2131232423;
		public static int ic_jwo_tread = 2131232424;
		public static int ic_jwo_tread_bootcamp = 2131232425;
		public static int ic_jwo_walking = 2131232426;
		public static int ic_jwo_yoga = 2131232427;
	}

	/**
	 * Fourteen string ids, also consecutive. The names don't pair one-to-one with Drawables: this
	 * table has running but no plain tread, while Drawables has tread but no plain running, so
	 * matching the two tables by suffix leaves one entry of each unmatched.
	 */
	public static final class Strings {
		public static int justworkout_portal_item_title_bike_bootcamp = 2131953060;
		public static int justworkout_portal_item_title_cardio = 2131953061;
		public static int justworkout_portal_item_title_cycling = 2131953062;
		public static int justworkout_portal_item_title_meditation = 2131953063;
		public static int justworkout_portal_item_title_outdoor_cycling = 2131953064;
		public static int justworkout_portal_item_title_outdoor_running = 2131953065;
		public static int justworkout_portal_item_title_outdoor_walking = 2131953066;
		public static int justworkout_portal_item_title_rowing = 2131953067;
		public static int justworkout_portal_item_title_running = 2131953068;
		public static int justworkout_portal_item_title_strength = 2131953069;
		public static int justworkout_portal_item_title_stretching = 2131953070;
		public static int justworkout_portal_item_title_tread_bootcamp = 2131953071;
		public static int justworkout_portal_item_title_walking = 2131953072;
		public static int justworkout_portal_item_title_yoga = 2131953073;
	}
}
