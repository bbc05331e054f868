/*
 * Abstract holder that exposes the ad template, toolbar and WebView of a web-content layout,
 * stored exactly as passed.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class WebContentBinding extends ViewDataBinding {

    public final TemplateView ad;

    public final MaterialToolbar toolbar;

    public final WebView webview;

    /**
     * Takes views already cast by a subclass; none of them is checked for null.
     */
    public WebContentBinding(Object bindingComponent, View root, int localFieldCount, TemplateView ad, MaterialToolbar toolbar, WebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.ad = ad;
        this.toolbar = toolbar;
        this.webview = webview;

    }

}
