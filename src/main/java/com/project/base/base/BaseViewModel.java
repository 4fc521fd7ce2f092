/*
 * A common AndroidViewModel parent that BaseFragment's VM type must extend; it holds only the
 * Application and adds nothing to onCleared.
 */
package com.project.base.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {


    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
