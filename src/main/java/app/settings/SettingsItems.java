/*
 * Static list of three settings rows: change draw pattern, OSS license and privacy policy. Each
 * row keeps its icon, since mask 2 lacks bit 4, and has no description.
 */
package app.settings;

import com.appl.R;

public final class SettingsItems {

    public final static StatusState[] ITEMS = { new StatusState(R.string.change_draw_pattern, null, R.drawable.pattern, 2), new StatusState(R.string.oss_license, null, R.drawable.licence, 2), new StatusState(R.string.privacy_policy, null, R.drawable.privacy_policy, 2) };

}
