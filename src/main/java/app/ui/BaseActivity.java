package app.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import compat.CompatActivity;

public abstract class BaseActivity<VM extends ViewModelActions, B extends ViewDataBinding> extends CompatActivity {
    public abstract B getBinding();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lifecycle owner is set before setContentView, so bound LiveData follows this
        // activity from the first frame.
        getBinding().setLifecycleOwner(this);
        setContentView(getBinding().v);
    }
}
