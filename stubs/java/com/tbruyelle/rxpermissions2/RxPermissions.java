// Stand-in for RxPermissions (not served): asks for runtime permissions through the activity and emits the answers.
package com.tbruyelle.rxpermissions2;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = mActivity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** One Permission per name, in order; names already granted answer at once. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> request(permissions));
    }

    /** One Permission for all the names: granted if all are, rationale if any asks for it. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestEach(permissions).buffer(permissions.length).map(list -> {
            List<String> names = new ArrayList<>();
            boolean granted = true;
            boolean rationale = false;
            for (Permission p : list) {
                names.add(p.name);
                granted &= p.granted;
                rationale |= p.shouldShowRequestPermissionRationale;
            }
            return new Permission(TextUtils.join(", ", names), granted, rationale);
        });
    }

    private Observable<Permission> request(String... permissions) {
        RxPermissionsFragment fragment = fragment();
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            if (fragment.isGranted(permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            PublishSubject<Permission> subject = fragment.mSubjects.get(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                fragment.mSubjects.put(permission, subject);
            }
            list.add(subject);
        }
        if (!unrequested.isEmpty()) {
            fragment.requestPermissions(unrequested.toArray(new String[0]), RxPermissionsFragment.PERMISSIONS_REQUEST_CODE);
        }
        return Observable.concat(Observable.fromIterable(list));
    }
}
