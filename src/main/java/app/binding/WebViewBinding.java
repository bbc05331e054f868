/*
 * Binds a web page screen with a toolbar, a WebView and an ad template, none of which receive data
 * from the binding. The constructor locates the three views by id, clears the root's tag,
 * registers this binding on the root and requests one pass. That pass, and any pass after
 * invalidateAll, only clears the single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.appl.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.MaterialToolbar;

public class WebViewBinding extends BaseWebViewBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.webview, 2);
        VIEWS_WITH_IDS.put(R.id.ad, 3);
    }

    /**
     * Starts with every bit set; the constructor lowers it to 0x1.
     */
    public long dirtyFlags = -1L;

    public WebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private WebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
            (TemplateView) bindings[3], // R.id.ad
            (MaterialToolbar) bindings[1], // R.id.toolbar
            (WebView) bindings[2] // R.id.webview
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registering on the root lets the library return this binding for that view later.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @SuppressWarnings("UnknownNullness")
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, @SuppressWarnings("UnknownNullness") Object object, int fieldId
    ) {
        // The field count is 0, so no observable ever calls in.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, though nothing is stored.
        return true;
    }
}
