/*
 * An empty AndroidViewModel that carries no state or behaviour beyond the Application held by its
 * parent.
 */
package com.project.base.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class NoViewModel extends AndroidViewModel {
    public NoViewModel(@NonNull Application application) {
        super(application);
    }
}
