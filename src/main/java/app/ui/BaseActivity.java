/*
 * Activity base that, after the platform onCreate, makes the activity the binding's lifecycle
 * owner and shows the binding root as its content view.
 */
package app.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity<VM extends ViewModelActions, B extends ViewDataBinding> extends AppCompatActivity {
    public abstract B getBinding();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().setLifecycleOwner(this);
        setContentView(getBinding().getRoot());
    }
}
