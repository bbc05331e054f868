/*
 * Base binding for a screen with a toolbar, a WebView and an ad template. It passes the component,
 * root and field count to ViewDataBinding and stores the three views for callers.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseWebViewBinding extends ViewDataBinding {

    public final TemplateView adView;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    public BaseWebViewBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull TemplateView ad, @NonNull MaterialToolbar toolbar, @NonNull WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.adView = ad;
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
