/*
 * Sets the start-up order of the app's screens: onCreate sets the layout from bindLayout, binds
 * the ButterKnife fields, then calls initView and initData, so subclasses can use bound views in
 * both hooks. The EasyPermissions callbacks do nothing here, and subclasses may override them.
 */
package com.victor.student.main.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import butterknife.ButterKnife;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the app's screens: sets the layout from bindLayout(), binds the views, then calls
 * initView and initData.
 */
public abstract class AbstractBaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * The runtime subclass's simple name, e.g. "MyPackageActivity", not this base class's.
     */
    protected final String TAG = getClass().getSimpleName();

    public abstract int bindLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initData();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
