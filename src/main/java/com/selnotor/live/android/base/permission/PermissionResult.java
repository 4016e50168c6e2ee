/*
 * Immutable value giving the outcome for one permission: its name, whether it was granted, and
 * whether a rationale should be shown. It is the element type of the per-permission stream and
 * also represents permissions skipped because they were rejected before.
 */
package com.selnotor.live.android.base.permission;

/**
 * 描述：用于 checkPermissionsEach 返回的权限结果
 */
public class PermissionResult {

    /**
     * The name of the request permission.
     * <p>eg. <code>android.Manifest.permission.ACCESS_COARSE_LOCATION</code>.
     */
    public final String name;

    /**
     * Indicates whether the user has granted the permission.
     */
    public final boolean granted;

    /**
     * Whether a rationale should be shown before requesting the permission again.
     */
    public final boolean shouldShowRequestPermissionRationale;

    /**
     * Used for skipped permissions, which carry no rationale information, so that flag is set to
     * false.
     */
    public PermissionResult(String name, boolean granted) {
        this(name, granted, false);
    }

    public PermissionResult(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /**
     * Two results are equal only when all three fields match. name must be non-null here and in
     * hashCode, or a NullPointerException is thrown.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
       if (o == null || getClass() != o.getClass()) return false;

       final PermissionResult that = (PermissionResult) o;


        if (granted != that.granted) {
            return false;
        }
        if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale) return false;
        return name.equals(that.name);
    }

    /**
     * For example, name hash h with granted true and rationale false gives (31*h + 1) * 31 + 0.
     */
    @Override public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Permission{");
        sb.append("name='").append(name).append('\'');
        sb.append(", granted=").append(granted);
        sb.append(", shouldShowRequestPermissionRationale=").append(shouldShowRequestPermissionRationale);
        sb.append('}');
        return sb.toString();
    }
}
