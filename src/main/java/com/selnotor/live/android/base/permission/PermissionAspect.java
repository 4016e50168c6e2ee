/*
 * Intercepts every method annotated with CheckPermission and lets it run only once the listed
 * runtime permissions are granted. It reads the annotation, strips the notification
 * pseudo-permission, and shows a settings prompt if notifications are off. It then finds an
 * Activity from the intercepted object or from PermissionConfig, and asks PermissionUtils for
 * either one all-granted answer or per-permission results. The advised method is then called from
 * the subscriber callbacks, so its return value is dropped and exceptions thrown there are printed
 * rather than passed to the caller.
 */
package com.selnotor.live.android.base.permission;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

import rx.Subscriber;

/**
 * 描述：权限检测
 * 面向切面注解监听
 *
 */
@Aspect
public class PermissionAspect {

    /**
     * Working copy of the annotation's permission list, shared between checkPermission and
     * removeElement. Each intercepted call overwrites it, and removeElement replaces it with a
     * shortened array.
     */
    private String[] permissions;

    @Pointcut("execution(@CheckPermission  * *(..))")
    public void waveCheckPermission() {
    }

    @Around("waveCheckPermission()")
    public void checkPermission(final ProceedingJoinPoint joinPoint) throws Throwable {

        Log.d("liveapp", "check permission: point method invoke.");

        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method method =signature.getMethod();
        CheckPermission checkPermission = method.getAnnotation(CheckPermission.class);
        final boolean isProcess = checkPermission.isProcess();
        final boolean isRepeatRequest = checkPermission.isRepeatRequest();
        permissions = checkPermission.permissions();
        boolean isAllAccpet = checkPermission.isAllAccpet();

        // An empty list means there is nothing to check, so the method runs at once and its
        // exceptions reach the caller.
        if (permissions.length == 0) {
            joinPoint.proceed(joinPoint.getArgs());
            return;
        }

        // 检测是否需要请求通知权限
        if (removeElement(AndroidPermission.PERMISSION_NOTIFACTION)) {
            // The notification check only shows a dialog and never blocks the method. Processing
            // goes on with the remaining permissions below.
            requestNotifaPermission();
        }
        // If the notification entry was the only permission, for example {PERMISSION_NOTIFACTION}
        // shrinking to an empty array, the method runs without any runtime request.
        if (permissions.length == 0) {
            joinPoint.proceed(joinPoint.getArgs());
            return;
        }

        // get current activity refrence
        Object object = joinPoint.getThis();
        Activity activity = null;
        // The Activity comes from the intercepted instance when it is an Activity or a Fragment;
        // otherwise PermissionConfig's current activity is used.
        if (object instanceof Activity) {
            activity = (Activity) object;
            Log.d("liveapp", "check permission: get current activity form joinPoint(Activity)");
        } else if (object instanceof Fragment) {
            Fragment fragment = (Fragment) object;
            activity = fragment.getActivity();
            Log.d("liveapp", "check permission: get current activity form joinPoint(Fragment)");
        } else {
            activity = getCurrentActivity();
            Log.d("liveapp", "check permission: get current activity form stack");
        }

        // With no Activity, no request can be made and the annotated method is skipped without
        // notice.
        if (null == activity) {
            return;
        }

        // Per-permission mode: each denied result shows a toast, and the method runs at most once,
        // in onCompleted, if any single result was granted.
        if (!isAllAccpet) {
            PermissionUtils.checkPermissionsEach(activity, permissions, isRepeatRequest)
                    .subscribe(new Subscriber<PermissionResult>() {
                        /** whether any permission was granted for this call */
                        private boolean isGranted = false;

                        @Override
                        public void onCompleted() {
                            // onCompleted fires after the merged stream ends. For example, camera
                            // granted and audio denied gives one toast and one call. An empty
                            // stream leaves isGranted false, so nothing runs.
                            if (isGranted) {
                                try {
                                    joinPoint.proceed(joinPoint.getArgs());
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("liveapp", Log.getStackTraceString(e));
                        }

                        @Override
                        public void onNext(PermissionResult permission) {
                            if (permission.granted) {
                                isGranted = true;
                            } else {
                                Toast.makeText(PermissionConfig.application, PermissionConfig.application.getString(R.string.permission_no_permission), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            // All-at-once mode: onNext receives a single boolean. When it is false, the method
            // still runs if isProcess is set; otherwise a toast is shown.
            PermissionUtils.checkPermissions(activity, permissions, isRepeatRequest).subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {
                    Log.d("liveapp", "check permission completed");
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("liveapp", Log.getStackTraceString(e));
                }

                @Override
                public void onNext(Boolean granted) {
                    if (granted) {
                        try {
                            joinPoint.proceed(joinPoint.getArgs());
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (isProcess) {
                            try {
                                joinPoint.proceed(joinPoint.getArgs());
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(PermissionConfig.application, PermissionConfig.application.getString(R.string.permission_no_permission), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    private Activity getCurrentActivity() {
        return PermissionConfig.getCurActivity();
    }

    private void requestNotifaPermission() {
        if (!PermissionUtils.isNotificationEnabled()) {
            showNotifiAlertDialog();
        }
    }

    /**
     * All strings come from PermissionConfig.application, and the dialog is attached to the
     * current activity. The right button opens this app's details settings screen, and the left
     * button only dismisses the dialog.
     */
    private void showNotifiAlertDialog() {
        String message = PermissionConfig.application.getString(R.string.permission_notification_message);
        String warmPrompt = PermissionConfig.application.getString(R.string.permission_warm_prompt);
        String cancel = PermissionConfig.application.getString(R.string.permission_cancel);
        String go2set = PermissionConfig.application.getString(R.string.permission_go_settings);
        DialogUtils.showTwoBtnWithTitle(getCurrentActivity(), warmPrompt, message, cancel, go2set, new DialogUtils.TwoCallBack() {
            @Override
            public void clickRight() {
                PermissionUtils.requestPermission(0);
            }

            @Override
            public void clickLeft() {
            }
        });
    }

    /**
     * Compacts the permissions field in place, keeping order and dropping every entry equal to
     * permissionElement, then trims it. For example, {"a", X, "b"} with X removed ends with index
     * 2 and field {"a", "b"}, and returns true.
     */
    private boolean removeElement(String permissionElement) {
        boolean isExistNotifiPermission = false;
        int index = 0;
        for (int i = 0; i < permissions.length; i++) {
            if (!permissions[i].equals(permissionElement)) {
                permissions[index] = permissions[i];
                index++;
            } else {
                isExistNotifiPermission = true;
            }
        }
        permissions = Arrays.copyOf(permissions, index);
        return isExistNotifiPermission;
    }
}
