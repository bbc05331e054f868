/*
 * Immutable value for one settings row: a name resource, a description and an optional icon.
 * Equality and hashing cover all three.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class StatusState {

    public final int name;

    public final Integer description;

    public final Integer icon;

    // Bit 4 of defaultsMask leaves icon unset; description is always stored as null
    public StatusState(int name, Integer description, Integer icon, int defaultsMask) {
        // Example: with defaultsMask 2, 2 & 4 is 0, so the icon is kept; with 6, 6 & 4 is 4, so
        // the icon becomes null.
        Integer iconValue = (defaultsMask & 4) != 0 ? null : icon;
        this.name = name;
        this.description = null;
        this.icon = iconValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusState)) return false;

        StatusState that = (StatusState) other;
        if (name != that.name) return false;
        // Intrinsics.areEqual treats two nulls as equal, so rows without a description or icon
        // still compare equal.
        if (!Intrinsics.areEqual(description, that.description)) return false;
        return Intrinsics.areEqual(icon, that.icon);
    }

    @Override
    public int hashCode() {
        // Example: name 5 with null description and icon gives (5*31+0)*31+0 = 4805.
        int res = name;
        res = res * 31 + (description == null ? 0 : description.hashCode());
        return res * 31 + (icon == null ? 0 : icon.hashCode());
    }

    @Override
    public String toString() {
        // The printed label reads SettingsData.
        return "SettingsData(name=" + name + ", description=" + description + ", icon=" + icon + ")";
    }

}
