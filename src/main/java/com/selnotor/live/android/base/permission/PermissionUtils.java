/*
 * Static helpers for runtime permissions and notification settings. checkPermissions and
 * checkPermissionsEach can first set aside permissions that PermissionRecordManager recorded as
 * rejected. They request the rest through RxPermissions, then record each outcome back, so later
 * calls with repeat requests disabled skip those permissions. The notification helpers query
 * either AppOpsManager by reflection or NotificationManagerCompat, and the settings helper opens
 * the system app details screen for this package.
 */
package com.selnotor.live.android.base.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class PermissionUtils {

    /**
     * Member names looked up by reflection on AppOpsManager, which isNotificationEnabled(Context)
     * uses to query the post-notification op.
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * @param context context
     * @return If the system notification switch is turned on, return true, otherwise return false
     */
    public static boolean isNotificationEnabled(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            // The op code is read from the OP_POST_NOTIFICATION field and passed with this app's
            // uid and package to checkOpNoThrow; only MODE_ALLOWED counts as enabled.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean hasLocationPermission(Context context) {
        // Checks only coarse location, for this process's pid and uid.
        boolean hasPermission = PermissionChecker.checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION,
                Process.myPid(), Process.myUid(), context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        return hasPermission;
    }

    public static boolean isNotificationEnabled() {
        // Uses the application from PermissionConfig, so it needs no caller context but does need
        // that application to be set.
        NotificationManagerCompat manager = NotificationManagerCompat.from(PermissionConfig.application);
        return manager.areNotificationsEnabled();
    }

    /**
     * Opens the app details settings screen for PermissionConfig.application. The user changes
     * settings there, and no result comes back to the caller.
     */
    public static void requestPermission(int requestCode) {
        PermissionUtils.startSystemSettingActivity(PermissionConfig.application);
    }

    private static Intent getAppDetailSettingIntent(Context context){
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    /**
     * Same as the three-argument form with repeat requests allowed, so any recorded rejections are
     * ignored.
     */
    public static Observable<Boolean> checkPermissions(final Activity activity, final String[] permissionsStrs) {
        return checkPermissions(activity, permissionsStrs, true);
    }

    /**
     *
     * @param activity current Activity
     * @param permissionsStrs request permissions
     * @param isRepeatRequest whether permissions rejected before are requested again.
     * @return if accept.
     */
    public static Observable<Boolean> checkPermissions(final Activity activity,
                                                       final String[] permissionsStrs, boolean isRepeatRequest) {
        // The flag is passed negated. With isRepeatRequest true every permission is returned
        // unchanged; with false, those recorded as rejected are dropped.
        RemoveRejectResult result = removeRejectPermissionsIfNeed(permissionsStrs, !isRepeatRequest);
        final String[] permissionsArray = result.requestPermissions;
        // If every permission was dropped, or none were given, no system dialog appears and the
        // stream emits a single false.
        if (permissionsArray == null || permissionsArray.length == 0) {
            return Observable.just(false);
        }
        final List<PermissionResult> rejectPermissionList = result.rejectPermissionList;
        return new RxPermissions(activity).request(permissionsArray)
                .map(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean pass) {
                        // Any dropped permission forces false even when all requested ones were
                        // granted. For example, {camera, audio} with audio rejected earlier: only
                        // camera is requested and the answer is false.
                        if (rejectPermissionList != null && rejectPermissionList.size() > 0) {
                            return false;
                        }
                        return pass;
                    }
                })
                .doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean pass) {
                        // After the answer, each requested permission's current state is stored
                        // through checkSelfPermission rather than the combined boolean, so a
                        // partial grant is recorded per permission.
                        for (String permission : permissionsArray) {
                            PermissionRecordManager.
                                    setPermissionReject(permission,
                                    ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED);
                        }
                    }
                });
    }

    public static Observable<PermissionResult> checkPermissionsEach(Activity activity, String[] permissionsStrs) {
        return checkPermissionsEach(activity, permissionsStrs, true);
    }

    /**
     *
     * @param activity current activity
     * @param permissionsStrs request permissions
     * @param isRepeatRequest whether permissions rejected before are requested again.
     * @return result
     */
    public static Observable<PermissionResult> checkPermissionsEach(Activity activity,
                                                                    final String[] permissionsStrs,
                                                                    boolean isRepeatRequest) {
        // Same negated flag as in checkPermissions: recorded rejections are set aside only when
        // repeat requests are disabled.
        RemoveRejectResult result = removeRejectPermissionsIfNeed(permissionsStrs, !isRepeatRequest);
        List<PermissionResult> rejectPermissionList = result.rejectPermissionList;
        String[] requestPermissionStringS = result.requestPermissions;
        List<Observable<PermissionResult>> resultList = new ArrayList<>();

        // Previously rejected permissions are emitted at once as denied results, without prompting
        // the user.
        if (rejectPermissionList != null && rejectPermissionList.size() > 0) {
            for (PermissionResult permission : rejectPermissionList) {
                resultList.add(Observable.just(permission));
            }
        }
        if (requestPermissionStringS != null && requestPermissionStringS.length > 0) {
            Observable<PermissionResult> requestObservable = new RxPermissions(activity)
                    .requestEach(requestPermissionStringS)
                    .map(new Func1<Permission, PermissionResult>() {
                        @Override
                        public PermissionResult call(Permission permission) {
                            return new PermissionResult(permission.name, permission.granted, permission.shouldShowRequestPermissionRationale);
                        }
                    });
            resultList.add(requestObservable);
        }
        // Skipped and requested results arrive merged in one stream, and every result, skipped
        // ones included, is written back as rejected when not granted. If both lists are empty,
        // the stream completes with no items.
        return Observable.merge(resultList).doOnNext(new Action1<PermissionResult>() {
            @Override
            public void call(PermissionResult result) {
                PermissionRecordManager.setPermissionReject(result.name,
                        !result.granted);
            }
        });
    }

    /**
     * Returns the permissions to request and, when filtering, a denied result for each dropped
     * one. For example, {a, b} with b recorded gives requestPermissions {a} and
     * rejectPermissionList [b denied]. Without filtering, rejectPermissionList stays null.
     */
    private static RemoveRejectResult removeRejectPermissionsIfNeed(String[] permissions, boolean isRepeatRequest) {
        RemoveRejectResult result = new RemoveRejectResult();
        if (!isRepeatRequest) {
            result.requestPermissions = permissions;
            return result;
        }
        List<String> requestPermissionList = new ArrayList<>(Arrays.asList(permissions));
        List<PermissionResult> rejectPermissionList = new ArrayList<>();
        Iterator<String> iterator = requestPermissionList.iterator();
        while (iterator.hasNext()) {
            String permission = iterator.next();
            boolean isReject = PermissionRecordManager.isPermissionReject(permission);
            if (isReject) {
                iterator.remove();
                rejectPermissionList.add(new PermissionResult(permission, false));
            }
        }
        result.requestPermissions = requestPermissionList.toArray(new String[0]);
        result.rejectPermissionList = rejectPermissionList;
        return result;
    }

    /**
     * start system setting activity.
     * @param context current context
     */
    public static void startSystemSettingActivity(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * user for split cache and request permission mode.
     */
    private static class RemoveRejectResult {
        /**
         * Null unless filtering ran; both callers check for null before reading it.
         */
        private List<PermissionResult> rejectPermissionList;
        private String[] requestPermissions;
    }
}
